/*
 * Checks, in the booted emulator, that drawing types paint the right frame onto a 100×40
 * off-screen image, reading pixels back through pixel(). Several drawers fall back to a frame of a
 * shared sprite strip, chosen by Assets.tick, while their own image is absent, then switch to it
 * once it is put in a static registry. The tests share static state such as Assets.tick,
 * ImagePool.source and Scene.nodes and leave entries in it, so each test sets the values it reads
 * before drawing. The last test drives the background pollers that fill pool entries and scene
 * nodes.
 */
package unnamed;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

public class PaintTest {
    /**
     * Pure 24-bit colours, so a pixel read back with its alpha masked off compares equal to them
     * directly.
     */
    private static final int RED = 0xFF0000, GREEN = 0x00FF00, BLUE = 0x0000FF, YELLOW = 0xFFFF00;
    /**
     * Made anew before each test, so drawing from one test never shows up in another's pixel
     * checks; untouched pixels read as white, which tileDrawsOnlyALoadedImage relies on.
     */
    private Image surface;

    @Before
    public void blankSurface() {
        // The emulator has to be up before Image.createImage is used.
        Emulator.boot();
        surface = Image.createImage(100, 40);
    }

    /** Square 8-pixel frames of these colours, side by side. */
    private static Image strip(int... colors) {
        // Frame i covers x from 8i to 8i+7; for example, strip(RED, GREEN) is 16×8 and turns green
        // from x = 8.
        Image strip = Image.createImage(8 * colors.length, 8);
        Graphics g = strip.getGraphics();
        for (int i = 0; i < colors.length; i++) {
            g.setColor(colors[i]);
            g.fillRect(8 * i, 0, 8, 8);
        }
        return strip;
    }

    private int pixel(int x, int y) {
        int[] rgb = new int[1];
        surface.getRGB(rgb, 0, 1, x, y, 1, 1);
        // getRGB gives ARGB, so the mask drops the alpha byte and an opaque pixel matches the
        // colour constants.
        return rgb[0] & 0xFFFFFF;
    }

    /**
     * Returns the same object it registers, so a test can set its image later and the drawer sees
     * the change.
     */
    private static ImageEntry poolEntry(int id, Image image) {
        ImageEntry entry = new ImageEntry();
        entry.image = image;
        ImagePool.source.put(Short.valueOf((short) id), entry);
        return entry;
    }

    @Test
    public void colorActionDrawsItsCellOrTheLoadingFrame() {
        Painter painter = new Painter(surface.getGraphics());
        // Four loading frames; with tick 5 the expected GREEN is frame 1, that is 5 mod 4.
        Screen.instance = new Screen(strip(RED, GREEN, BLUE, YELLOW), 4);
        Assets.tick = 5;
        ColorAction action = new ColorAction((short) 1, (short) 77, "Go", "tip");
        action.paint(painter, 20, 10, 60);
        assertEquals(GREEN, pixel(20, 10));
        // A point near the far end of the 60-wide row, away from the frame, shows the background
        // colour.
        assertEquals(Assets.colors.background, pixel(78, 24));
        Cell cell = new Cell();
        cell.image = strip(RED, YELLOW);
        CellRegistry.cells.put(Short.valueOf((short) 77), cell);
        Assets.tick = 6;
        // The cell has an image but no bounds yet, so the loading frame is still drawn: tick 6
        // gives frame 2, BLUE.
        action.paint(painter, 20, 10, 60);
        assertEquals(BLUE, pixel(20, 10));
        cell.bounds = new int[] { 8, 0, 8, 8 };
        action.paint(painter, 20, 10, 60);
        // With bounds starting at x = 8, the cell's second frame, YELLOW, is drawn.
        assertEquals(YELLOW, pixel(20, 10));
        // colorState 0 and 2 both give offColor; only 1 gives onColor.
        assertEquals(Assets.colors.offColor, action.getColor((byte) 0).color);
        action.colorState = 1;
        assertEquals(Assets.colors.onColor, action.getColor((byte) 0).color);
        action.colorState = 2;
        assertEquals(Assets.colors.offColor, action.getColor((byte) 0).color);
    }

    @Test
    public void decoderFillsFromItsBufferOrTheFiller() {
        Target target = new Target(surface.getGraphics());
        // Two frames with tick 1 give frame 1, GREEN, while the pool entry has no image.
        Filler.instance = new Filler(strip(RED, GREEN), 2);
        Assets.tick = 1;
        ImageEntry entry = poolEntry(500, null);
        Decoder decoder = new Decoder((short) 500, (short) 0, "w", "n", new short[0]);
        decoder.fill(target, 20, 10, 60);
        assertEquals(GREEN, pixel(20, 10));
        assertEquals(Assets.colors.background, pixel(78, 24));
        entry.image = strip(BLUE);
        decoder.fill(target, 20, 10, 60);
        assertEquals(BLUE, pixel(20, 10));

        // The state decodeByte returns depends on the byte and on stateA and flagB; each pair
        // below pins one case.
        assertEquals(TokenState.stateD, decoder.decodeByte((byte) 'a').state);
        assertEquals(0, decoder.decodeByte((byte) 'r').state);
        decoder.stateA = 4;
        assertEquals(TokenState.stateC, decoder.decodeByte((byte) 'a').state);
        decoder.flagB = 1;
        assertEquals(TokenState.stateE, decoder.decodeByte((byte) 'r').state);
    }

    @Test
    public void entryDrawsItsStateFrame() {
        Context context = new Context(surface.getGraphics());
        poolEntry(0, strip(RED, RED, RED, RED, RED, BLUE));
        // Byte 103 selects the sixth frame, the only blue one, while byte 1 below selects a red
        // one.
        new Entry((short) 0, (short) -1, "v", (byte) 103).applyState(context, 30, 10, 0);
        assertEquals(BLUE, pixel(30, 10));
        Entry entry = new Entry((short) 0, (short) -1, "v", (byte) 1);
        entry.applyState(context, 30, 10, 0);
        assertEquals(RED, pixel(30, 10));
        assertEquals(Tokens.next, entry.create((byte) 0).token);
        entry.pendingEnd = 1;
        // pendingEnd set to 1 switches create from Tokens.next to Tokens.other.
        assertEquals(Tokens.other, entry.create((byte) 0).token);
    }

    @Test
    public void glyphDrawsItsShapeOrTheSpriteFrame() {
        Canvas canvas = new Canvas(surface.getGraphics());
        Node node = new Node();
        Scene.nodes.put(Short.valueOf((short) 9), node);
        Sprites.layer = new Sprites(strip(RED, GREEN), 2);
        // Tick 2 over two frames gives frame 0, RED, until the node has its own shape.
        Assets.tick = 2;
        Glyph glyph = new Glyph((short) 9, (short) 0, 0);
        glyph.draw(canvas, 20, 10, 0, 0);
        assertEquals(RED, pixel(20, 10));
        node.shape = strip(BLUE);
        glyph.draw(canvas, 20, 10, 0, 0);
        assertEquals(BLUE, pixel(20, 10));
    }

    @Test
    public void taskPaintsItsRowThenItsLabel() {
        new Task((short) 1, "Label").run(new Payload(surface.getGraphics()), 0, 0, 100);
        // The row fills the full 100 width with the background colour; the label is then found as
        // white pixels in the top-left 30×15.
        assertEquals(Assets.colors.background, pixel(99, 15));
        boolean text = false;
        for (int x = 0; x < 30; x++) {
            for (int y = 0; y < 15; y++) {
                text |= pixel(x, y) == 0xFFFFFF;
            }
        }
        assertTrue(text);
    }

    @Test
    public void tileDrawsOnlyALoadedImage() {
        Renderer renderer = new Renderer(surface.getGraphics());
        ImageEntry entry = poolEntry(40, null);
        Tile.place(renderer, 40, 10, 20, 0, Graphics.TOP | Graphics.LEFT);
        // Without an image nothing is drawn, so the blank surface's white remains.
        assertEquals(0xFFFFFF, pixel(10, 20));
        entry.image = strip(RED, GREEN);
        entry.width = 16;
        entry.height = 8;
        Tile.place(renderer, 40, 10, 20, 0, Graphics.TOP | Graphics.LEFT);
        assertEquals(RED, pixel(10, 20));
        // The 16×8 image anchored at (10, 20) has its last pixel of the green half at (18, 27).
        assertEquals(GREEN, pixel(18, 27));
    }

    @Test
    public void pollerLoadsMissesAndDropsAnEntryThatFails() throws Exception {
        QueueStats.total = 0;
        // Queueing 700 in the pool and 701 and 702 in the scene starts loads that the pollers
        // finish in the background.
        ImageEntry entry = ImagePool.fetch((short) 700, ImagePool.source, ImagePool.LIMIT);
        Node first = Scene.find((short) 701, Scene.nodes, (short) 4500);
        Node second = Scene.find((short) 702, Scene.nodes, (short) 4500);
        assertTrue(Emulator.within(() -> entry.image != null && second.shape != null));
        assertNotNull(first.shape);
        assertEquals(16, entry.width);
        // Three items were queued, yet the counters hold 2 in total and 1 processed.
        assertEquals(2, QueueStats.total);
        assertEquals(1, QueueStats.processed);

        java.util.Hashtable images = ImagePool.source, nodes = Scene.nodes;
        // With the scene table null, loading item 704 fails; the poller must drop it and empty its
        // queue, not retry.
        Scene.nodes = null;
        Poller.second.queue(new QueueItem((short) 704, (short) 4500));
        assertTrue("dropped", Emulator.within(() -> Poller.second.isEmpty()));
        Scene.nodes = nodes;
        assertNull(nodes.get(Short.valueOf((short) 704)));
        // With the pool table null, 703 fails on the first queue, and 705 on the second queue must
        // still load.
        ImagePool.source = null;
        Poller.first.queue(new QueueItem((short) 703, (short) 0));
        Node third = Scene.find((short) 705, nodes, (short) 4500);
        boolean drained = Emulator.within(() -> Poller.first.isEmpty() && third.shape != null);
        // Restored before the asserts so that a failure does not leave the pool table null for
        // later tests.
        ImagePool.source = images;
        assertTrue("dropped, and the second queue drained", drained);
        assertNull(images.get(Short.valueOf((short) 703)));
    }
}
