/*
 * Holds shared constants: preference key names, a log tag, a directory name, store link prefixes,
 * developer and package names, a policy link, index values and the storage permission request
 * code.
 */
package smart.theme.std.stdream;

public class StdCommonVariable {

    public static final String STD_KEY = "std_key";
    public static final String STD_VALUE = "std_value";
    public static final String STD_LOG_TAG = "std_dream";
    public static final String STD_DIR = "/Iphone16Theme";
    /**
     * Both store prefixes end in id= so a developer name or package name can be appended.
     */
    public static final String STD_APPS = "https://play.google.com/store/apps/developer?id=";
    public static final String STD_PACKAGE = "http://play.google.com/store/apps/details?id=";
    public static final String STD_DEV_PUBLIC = "Sample Studio";
    public static final String STD_APP = "smart.theme.std.iphone16launcher";
    public static final String STD_POLICY = "https://privacy-policy.example/app";
    public static final int STD_IND_TOP = 0;
    public static final int STD_IND_BOTTOM_ONE = 29;
    /**
     * The second and third bottom indexes are the same value as the first, 29.
     */
    public static final int STD_IND_BOTTOM_TWO = STD_IND_BOTTOM_ONE;
    public static final int STD_IND_BOTTOM_THREE = STD_IND_BOTTOM_ONE;
    /**
     * Passed as the request code in StdCommonMethod.onCheckPermissionForApp, so the permission
     * result carries 6868.
     */
    public static final int STD_PERMISSION = 6868;


}
