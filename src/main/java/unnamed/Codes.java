/*
 * Holds four arrays of character codes, which the static initializer fills through cinitclone
 * after calling Static.regClass(3); toText turns an array into a string and clears nulls all four.
 */
package unnamed;

public final class Codes {

    public static int[] codeA;
    public static int[] codeB;
    public static int[] codeC;
    public static int[] codeD;

    static {
        Static.regClass(3);
        Codes.cinitclone();
    }


    public static void cinitclone() {
        Codes.codeA = new int[] { 77, 79, 68, 66, 89, 75, 73, 84, 32, 118, 49, 46, 54 };
        Codes.codeB = new int[] { 65, 68, 77, 73, 78, 32, 75, 73, 84 };
        Codes.codeC = new int[] { 66, 65, 78, 32, 68, 65, 78, 71, 32, 83, 85, 32, 68, 85, 78, 71, 32, 77, 79, 68, 32, 67, 85, 65, 32, 80, 84, 75, 73, 84 };
        Codes.codeD = new int[] { 65, 68, 77, 73, 78, 32, 80, 84, 75, 73, 84 };
    }

    /* Builds a string from an array of character codes. */
    public static String toText(int[] arr) {
        String str;

        str = "";

        // Each code is cast to a char and appended in order, so an empty array gives an empty
        // string; a null array throws at arr.length.
        for (int i=0; i<arr.length; i++) {

            str = (new StringBuffer(String.valueOf(str)))
                .append((char) arr[i])
                .toString();
        }

        return (new String(str));
    }

    /**
     * After this, passing any field to toText throws NullPointerException until cinitclone runs
     * again.
     */
    public static void clears() {
        Codes.codeA = null;
        Codes.codeB = null;
        Codes.codeC = null;
        Codes.codeD = null;
    }
}
