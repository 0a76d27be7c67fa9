/*
 * Two-case result type: Success carries a value, and Error carries an AppIdentity.ErrorType. Both
 * implement equality, hashing and toString from their contents, so two results holding equal
 * contents compare equal.
 */
package app.util;

public abstract class Result<T> {

    public Result() {
    }

    public static final class Success<T> extends Result<T> {
        public final T value;

        public Success(T value) {
            this.value = value;
        }

        public T getData() {
            return value;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Because of type erasure, a Success with an equal value compares equal whatever its
            // type argument.
            if (!(o instanceof Result.Success)) {
                return false;
            }
            Result.Success other = (Result.Success) o;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(value, other.value)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            T value = this.value;
            // A null value hashes to 0, which is consistent with areEqual treating two nulls as
            // equal.
            return value == null ? 0 : value.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("Success(value=").append(value).append(')').toString();
        }
    }

    public static final class Error extends Result {
        public final AppIdentity.ErrorType type;

        public Error(AppIdentity.ErrorType type) {
            this.type = type;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Result.Error)) {
                return false;
            }
            Result.Error other = (Result.Error) o;
            // Enum constants are singletons, so comparing by identity here compares by value.
            return type == other.type;
        }

        @Override
        public int hashCode() {
            // A null type makes this throw, so an Error needs a non-null type to be hashed.
            return type.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("Error(type=").append(type).append(')').toString();
        }
    }
}
