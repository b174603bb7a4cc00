package utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class NetworkUtils {
    /**
     * Updates are downloaded and installed by the app itself instead of through the store.
     */
    public static boolean directDownload = false;

    /**
     * A playlist expiry in Unix seconds as a date; one that is not a number is unlimited.
     */
    public static String formatDate(String expDate) {
        try {
            // Seconds times 1000 gives the milliseconds Date expects, formatted in the default
            // time zone; a null or non-numeric string throws and lands in the catch.
            return new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(expDate) * 1000L));
        } catch (Exception e) {
            return "unlimited";
        }
    }

    /**
     * This build sells nothing in the app, so the pay button stays hidden.
     */
    public static boolean isPayHidden() {
        return true;
    }

    public static boolean useDirectDownload() {
        return directDownload;
    }
}
