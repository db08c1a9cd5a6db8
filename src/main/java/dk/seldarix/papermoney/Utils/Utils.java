/*
 * Checks and converts text as an int with Integer.parseInt, so null, blank, decimal or
 * out-of-range text fails.
 */
package dk.seldarix.papermoney.Utils;

public class Utils {

    public static boolean isInt(String s) {
        try {
            Integer.parseInt(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static int getInt(String s) {
        return Integer.parseInt(s);
    }
}
