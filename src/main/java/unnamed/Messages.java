/*
 * Vietnamese texts shown to the user: duration suffixes, and the two connection-loss messages that
 * Controller adds to the chat lines.
 */
package unnamed;

public final class Messages {
    public static final String MINUTES_SUFFIX = " phút";
    public static final String HOURS_SUFFIX = " giờ";
    public static final String DAYS_SUFFIX = "ngày";
    public static final String OVER_A_WEEK = "Hơn một tuần";
    public static final String DISCONNECTED = "Mất kết nối với máy chủ";
    public static final String NOT_CONNECTED = "Không kết nối được máy chủ";
}
