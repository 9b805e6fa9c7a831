package unnamed;

public final class SpeedMod {
	/**Time sleep**/
	public static long delay;
	/**Menu đã được in ra chưa.**/
	private static boolean initialized;
	public static boolean notSpeedCmd;
	public static String modTitle;
	public static String speedHelp;
	public static String fastHelp;
	public static String fixHelp;
	public static String skillHelp;
	public static String outfitHelp;

	static {
		Static.regClass(2);
		cinitclone();
	}
	/**Khởi tạo giá trị ban đầu cho các biến tĩnh.*/
	public static void cinitclone() {
		delay = 15L;
		modTitle = "Phiên bản MOD của Lê Minh Hải (LMH)";
		speedHelp = "- Chat td+X với X là giá trị tốc độ. Ví dụ td100";
		fastHelp = "- Chạy nhanh không bị mất kết nối";
		fixHelp = "- Fix bị đứng im khi mất kết nối 99,99%";
		skillHelp = "- Mod Skill ở mục skill -> ấn vào nút";
		outfitHelp = "- Mod Thời trang ở mục trang bị -> ấn vào nút";
	}
	/**
	 * Send Speed<br>
	 * Cú pháp: <i><b>tdSpeed</b></i><br>
	 * Ví dụ:<br>
	 * <i><b>td75</b></i>
	 **/
	public static void applySpeedCommand(String param) {	
		if (!param.startsWith("td")) {
		    notSpeedCmd = true;
			return;
		}
		notSpeedCmd = false;
		// The digits after "td" must fit an int; else, as for a bare "td" or "tdx", it is chat.
		long speed;
		try {
			speed = Integer.parseInt(param.substring(2));
		} catch (NumberFormatException e) {
			notSpeedCmd = true;
			return;
		}
		if (speed < 0) {
			speed = 1;
		}
		if (speed >= 100) {
			speed = 100;
		}
		// Speed is 0..100 here, so delay is 0..100: td75 gives 25, td-5 gives 99, td0 gives 100.
		delay = 100 - speed;
		GameScreen.current.speedText = param.substring(0, 2) + ": " + speed;
	}
	/**In Menu Mod ra màn hình.*/
	public static void showMenu() {
		// The menu prints only once, until clears() resets the flag.
		if (!initialized) {
			InfoPanel.instance.addMessage("<LMH>", "", "Phiên bản MOD của Lê Minh Hải (LMH)", (byte)1, false);
			InfoPanel.instance.addMessage("<LMH>", "", speedHelp, (byte)1, false);
			InfoPanel.instance.addMessage("<LMH>", "", fastHelp, (byte)1, false);
			InfoPanel.instance.addMessage("<LMH>", "", fixHelp, (byte)1, false);
			InfoPanel.instance.addMessage("<LMH>", "", skillHelp, (byte)1, false);
			InfoPanel.instance.addMessage("<LMH>", "", outfitHelp, (byte)1, false);
			initialized = true;
		}
	}
	
	/**Giải phóng các biến tĩnh.*/
	public static void clears() {
		// This leaves delay at 0, not 15. cinitclone() restores the defaults.
		SpeedMod.delay = 0L;
		SpeedMod.initialized = false;
		SpeedMod.notSpeedCmd = false;
		SpeedMod.modTitle = null;
		SpeedMod.speedHelp = null;
		SpeedMod.fastHelp = null;
		SpeedMod.fixHelp = null;
		SpeedMod.skillHelp = null;
		SpeedMod.outfitHelp = null;
	}
}
