/*
 * Holds an entry's name, title, size, code and level, and measures how far the title overflows the
 * display width; three shared mode bytes are set when the class loads and zeroed by clears.
 */
package unnamed;

public final class Options
{

	public String name;
	public String title;
	public int width;
	public int height;
	public int offset;
	public short code;
	/**
	 * Only the no-argument constructor leaves this at -1.
	 */
	public byte level = -1;

	public static byte modeA;
	public static byte modeB;
	public static byte modeC;

	static
	{
		Static.regClass(37);
		Options.cinitclone();
	}

	public static void cinitclone()
	{
		Options.modeA = -1;
		Options.modeB = 1;
		Options.modeC = 2;

	}

	public Options()
	{
	}

	/**
	 * Parameters take height before width.
	 */
	public Options(String name, String title, int height, int width, short code, byte level)
	{
		super();

		this.name = name;
		this.title = title;
		this.width = width;
		this.height = height;
		this.code = code;
		this.level = level;
		// space available for the title, capped at 260, minus a fixed margin of 130
		int result = 260;
		if (260 > Display.maxWidth)
		{
			result = Display.maxWidth;
		}
		result -= 130;
		// how far the title text overflows that space
		this.offset = (Fonts.regular.getWidth(title)
			- result);
		if (this.offset > 0)
		{
			// With maxWidth 200 the space is 70, so a title 100 wide gives 30, then 60; zero or
			// negative stays unchanged.
			this.offset += 30;
		}

	}

	public static void clears()
	{
		Options.modeA = 0;
		Options.modeB = 0;
		Options.modeC = 0;

	}

}
