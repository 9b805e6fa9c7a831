/*
 * Holds a named entry with a start time and, through formatElapsed, writes a short text for the
 * time passed since that start into result, so startTime must be set before the call.
 */
package unnamed;

public final class DurationFormatter {

	public short level;
	public String name;
	public String label;
	public byte kind;
	public String prefix = "";
	public byte index = -1;
	public byte flags;
	public byte state;
	public byte mode = 0;
	public long startTime = -1L;
	public String result = "";
	public short code = -1;

	public DurationFormatter(String durationName,
			byte durationKind) {
		name = durationName;
		kind = durationKind;
	}

	public final void formatElapsed() {
		// elapsed seconds; anything under a minute is shown as one minute
		long duration = (Time.milliTime - startTime) / 1000L;
		// Limits are the seconds in a minute, hour, day and week; each branch truncates, e.g. 7380
		// seconds gives 2 hours and 3 minutes, while 90000 seconds gives 1 day, dropping leftover
		// hours.
		if (duration < 60L)
			result = new StringBuffer("1")
					.append(Messages.MINUTES_SUFFIX)
					.toString();
		else if (duration < 3600L)
			result = new StringBuffer(String.valueOf(duration / 60L))
					.append(Messages.MINUTES_SUFFIX)
					.toString();
		else if (duration < 86400L)
			result = new StringBuffer(String.valueOf(duration / 3600L))
					.append(Messages.HOURS_SUFFIX)
					.append(" ").append(duration % 3600L / 60L)
					.append(Messages.MINUTES_SUFFIX)
					.toString();
		else if (duration < 604800L)
			result = new StringBuffer(String.valueOf(duration / 86400L))
					.append(" ")
					.append(Messages.DAYS_SUFFIX)
					.toString();
		else
			result = Messages.OVER_A_WEEK;
	}
}
