/*
 * States a screen can be in. Idle, Loading and Empty carry nothing and each offers a shared
 * INSTANCE. Error holds a message and Success holds data, and both implement equals, hashCode and
 * toString from that content, so two states carrying equal content compare equal.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

public abstract class UiState {

   public UiState() {
   }

   public static final class Empty extends UiState {
      /**
       * The constructor stays public, so other Empty objects can exist; they use Object identity
       * and never equal INSTANCE.
       */
      public static final Empty INSTANCE = new Empty();

      public Empty() {
      }
   }

   public static final class Error extends UiState {
      public final String message;

      public Error(String message) {
         this.message = message;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) return true;
         if (!(other instanceof Error)) return false;
         Error error = (Error) other;
         // Two errors with null messages are equal, and a null message hashes to 0.
         if (!Intrinsics.areEqual(this.message, error.message)) return false;
         return true;
      }

      @Override
      public int hashCode() {
         String message = this.message;
         return message == null ? 0 : message.hashCode();
      }

      @Override
      public String toString() {
         return new StringBuilder("Error(message=").append(this.message).append(')').toString();
      }
   }

   public static final class Idle extends UiState {
      public static final Idle INSTANCE = new Idle();

      public Idle() {
      }
   }

   public static final class Loading extends UiState {
      public static final Loading INSTANCE = new Loading();

      public Loading() {
      }
   }

   public static final class Success<T> extends UiState {
      public final T data;

      public Success(T data) {
         this.data = data;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) return true;
         // This is a raw type check, so a Success equals any Success with equal data, whatever its
         // type argument.
         if (!(other instanceof Success)) return false;
         Success success = (Success) other;
         if (!Intrinsics.areEqual(this.data, success.data)) return false;
         return true;
      }

      @Override
      public int hashCode() {
         T data = this.data;
         return data == null ? 0 : data.hashCode();
      }

      @Override
      public String toString() {
         return new StringBuilder("Success(data=").append(this.data).append(')').toString();
      }
   }
}
