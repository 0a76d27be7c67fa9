// Stands for easypermissions EasyPermissions.PermissionCallbacks (shrunk name): y = onPermissionsGranted, r = onPermissionsDenied.
package n.a.a;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public interface c_2 extends EasyPermissions.PermissionCallbacks {
    void y(int requestCode, List<String> perms);

    void r(int requestCode, List<String> perms);

    @Override
    default void onPermissionsGranted(int requestCode, List<String> perms) {
        y(requestCode, perms);
    }

    @Override
    default void onPermissionsDenied(int requestCode, List<String> perms) {
        r(requestCode, perms);
    }
}
