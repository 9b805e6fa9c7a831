/*
 * Checks the plain arithmetic and lookup rules of small helper types: movers, scrollers, table
 * sizes, duration text, token text, the packet Chain sends, and the clears and cinitclone pairs
 * that empty and rebuild static fields. Only the tests that measure text with fonts boot the
 * emulator. Several tests set static fields, such as Status.code, Time.milliTime,
 * Display.maxWidth, Table.entries and Session.current, that later tests may read, and only some
 * put them back.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class RulesTest {
    @Test
    public void accumulatorMovesByItsStep() {
        Accumulator box = new Accumulator();
        box.assign(1, 2, 11, 12, 3, -1, true);
        box.advance();
        box.advance();
        // Each expected value is its start plus two steps: x1 1+2·3 = 7, y1 2+2·(−1) = 0, x2 11+6
        // = 17, y2 12−2 = 10, and steps counts the two advances.
        assertArrayEquals(new int[] { 7, 0, 17, 10, 2 }, new int[] { box.x1, box.y1, box.x2, box.y2, box.steps });
        assertTrue(box.enabled);
    }

    @Test
    public void arrayHolderSlotsByTypeCode() {
        // Buffer counts for type codes 0 to 5; code 6 gets no array at all.
        int[] slots = { 5, 20, 15, 24, 2, 2 };
        for (int type = 0; type < slots.length; type++) {
            assertEquals(slots[type], new ArrayHolder(type).buffers.length);
        }
        assertNull(new ArrayHolder(6).buffers);
        ArrayHolder holder = new ArrayHolder((short) 1, (byte) 2);
        holder.setInts(4, 5, 6);
        assertArrayEquals(new int[] { 4, 5, 6 }, new int[] { holder.firstInt, holder.secondInt, holder.thirdInt });
    }

    @Test
    public void configKnowsStatusZeroToTwo() {
        // −1 and 3 lie just outside the known range 0..2, so both ends are checked.
        int[] codes = { -1, 0, 2, 3 };
        boolean[] known = { false, true, true, false };
        for (int i = 0; i < codes.length; i++) {
            Status.code = codes[i];
            assertEquals(known[i], Config.isKnownStatus());
        }
        // Puts the status back to 0 for the tests that run after this one.
        Status.code = 0;
    }

    @Test
    public void durationFormatterRanges() {
        DurationFormatter formatter = new DurationFormatter("online", (byte) 0);
        // startTime is fixed and milliTime is moved, so each check runs with an exact number of
        // elapsed seconds.
        formatter.startTime = 1000000L;
        long[] seconds = { 5, 125, 5400, 3 * 86400 + 7200, 8 * 86400 };
        // 5 s already gives one minute; 125 s gives 2 and drops the extra 5 s; 5400 s splits into
        // 1 and 30; three days and two hours shows only the 3; eight days gives the over-a-week
        // message.
        String[] texts = { "1 phút", "2 phút", "1 giờ 30 phút", "3 ngày", Messages.OVER_A_WEEK };
        for (int i = 0; i < seconds.length; i++) {
            Time.milliTime = formatter.startTime + seconds[i] * 1000L;
            formatter.formatElapsed();
            assertEquals(texts[i], formatter.result);
        }
    }

    @Test
    public void optionsTitleOverflowAgainstScreenWidth() {
        Emulator.boot();
        Display.maxWidth = 200;
        String title = "A long title that overflows";
        int width = Fonts.regular.getWidth(title);
        // At a maximum width of 200 the overflowing title is expected to give its width minus 70
        // plus 30.
        assertEquals(width - 70 + 30, new Options("n", title, 10, 20, (short) 1, (byte) 0).offset);
        Display.maxWidth = 400;
        // At 400 the short title fits, and the offset, its width minus 130, is negative.
        assertEquals(Fonts.regular.getWidth("Ok") - 130, new Options("n", "Ok", 10, 20, (short) 1, (byte) 0).offset);
    }

    @Test
    public void oscillatorSwingsLongLabels() {
        Emulator.boot();
        Oscillator oscillator = new Oscillator(10);
        oscillator.prepare("A label longer than ten pixels", Fonts.regular);
        // The threshold is the label width plus the 10 passed to the constructor.
        assertEquals(Fonts.regular.getWidth("A label longer than ten pixels") + 10, oscillator.threshold);
        int max = 0, min = 0;
        for (int i = 0; i < 400; i++) {
            oscillator.advance();
            max = Math.max(max, oscillator.index);
            min = Math.min(min, oscillator.index);
        }
        // Over 400 steps the index overshoots the threshold by at most 2 and goes down to −12.
        assertTrue(max > oscillator.threshold && max <= oscillator.threshold + 2);
        assertEquals(-12, min);
        oscillator.prepare("", Fonts.regular);
        oscillator.advance();
        // An empty label leaves the oscillator not ready, with the index held at 0.
        assertFalse(oscillator.ready);
        assertEquals(0, oscillator.index);
    }

    @Test
    public void springScrollerClampsAndSprings() {
        SpringScroller scroller = new SpringScroller();
        // The negative first value clamps maxX to 0, and the position 500 is clamped to maxY 100.
        scroller.update(-5, 100, 30, 500);
        assertArrayEquals(new int[] { 0, 100, 0, 100 }, new int[] { scroller.maxX, scroller.maxY, scroller.posX, scroller.posY });
        scroller.update(0, -80, false);
        // Without the flag, a move to −80 stops at −50; with the flag it stops at 0.
        assertEquals(-50, scroller.posY);
        scroller.update(0, -80, true);
        assertEquals(0, scroller.posY);
        scroller.update(0, 40);
        scroller.update();
        // After the target 40 is set, one update moves the position only to 5; a hundred more
        // settle it on 40.
        assertEquals(5, scroller.posY);
        for (int i = 0; i < 100; i++) {
            scroller.update();
        }
        assertEquals(40, scroller.posY);
    }

    @Test
    public void stepperRunGoesDownAndBack() {
        Stepper stepper = new Stepper();
        // The bound keeps the test from hanging if the counter never leaves zero.
        for (int i = 0; i < 100000 && stepper.counter == 0; i++) {
            stepper.step();
        }
        int first = stepper.counter, min = first;
        // The first nonzero counter lies between −4 and −2; it then falls lower, climbs past zero,
        // and one more step resets it to 0.
        assertTrue(first <= -2 && first >= -4);
        while (stepper.counter <= 0) {
            stepper.step();
            min = Math.min(min, stepper.counter);
        }
        assertTrue(min < first);
        stepper.step();
        assertEquals(0, stepper.counter);
    }

    @Test
    public void stringTableAndScreens() {
        assertEquals(4, StringTable.table[0].length);
        assertEquals("Global", StringTable.table[1][0]);
        Screen screen = new Screen(null, 0);
        StringTable.show(screen);
        assertSame(screen, Screens.current);
    }

    @Test
    public void tokenFormat() {
        // A token made from a string formats as that string unchanged.
        assertEquals("hi", new Token(3, "hi", (byte) 0, (byte) 0).format());
        DurationFormatter entry = new DurationFormatter("ship", (byte) 0);
        entry.label = "Ship";
        entry.code = 0;
        Table.entries = new DurationFormatter[] { entry };
        // Kind 0 reads the label of Table.entries[0]; value 1 shows as a word, while 9 shows as
        // its digits.
        assertEquals("Ship Sunny", new Token(0, 1, (byte) 0, (byte) 0).format());
        assertEquals("Ship 9", new Token(0, 9, (byte) 0, (byte) 0).format());
        try {
            // Kind 1 indexes past the one-entry table and throws.
            new Token(1, 1, (byte) 0, (byte) 0).format();
            fail();
        } catch (ArrayIndexOutOfBoundsException expected) {
        }
    }

    @Test
    public void chainUpdatesNodeAndSendsForStateTwo() {
        Chain chain = new Chain();
        chain.setHead(new Link());
        // With only an empty head link, the chain reports state 0.
        assertEquals(0, chain.state());
        Session.current = new Session(new State());
        ResolvedLink link = ResolvedLink.resolve((short) 31);
        link.data = new byte[] { 9 };
        // Resolved link 31 is put in state 2, the case in which update sends a message.
        link.state = 2;
        Node node = new Node();
        node.key = 31;
        chain.update(node, (short) 7);
        assertEquals(1, chain.state());
        assertEquals(7, node.mode);
        // The node takes the link's own data array, not a copy.
        assertSame(link.data, node.data);
        Message sent = (Message) Session.current.dispatcher.messages.elementAt(0);
        assertEquals(1, sent.id);
        // The send goes to Session.current's dispatcher; this is the payload it is expected to
        // queue for id 1.
        assertArrayEquals(new byte[] { 0, 46, 0, 0 }, sent.payload);
        node.key = 32;
        chain.update(node, (short) 7);
        assertNull(node.data);
        // Key 32 has no resolved link: the node's data is cleared and nothing more is sent.
        assertEquals(1, Session.current.dispatcher.messages.size());
    }

    @Test
    public void codesToText() {
        // Each int is a character code: 65 'A', 98 'b', 32 a space, 49 '1'.
        assertEquals("Ab 1", Codes.toText(new int[] { 65, 98, 32, 49 }));
    }

    @Test
    public void settingsAdvance() {
        Settings settings = new Settings(1, 2);
        settings.step = 3;
        settings.base = -4;
        settings.advance();
        // Expected left 4 and right −2 match 1+3 and 2+(−4), with gain 1.
        assertArrayEquals(new int[] { 4, -2, 1 }, new int[] { settings.left, settings.right, settings.gain });
    }

    @Test
    public void staticResets() {
        Codes.clears();
        Data.clears();
        Expiry.clears();
        Options.clears();
        Settings.clears();
        StringTable.clears();
        Tile.clears();
        Token.clears();
        Poller.clears();
        // After clears every checked static is null or zero; cinitclone must then rebuild the
        // values they had at class initialisation.
        assertNull(Codes.codeA);
        assertNull(Data.labels);
        assertEquals(0, Options.modeA + Options.modeB + Options.modeC);
        assertNull(Settings.state);
        assertNull(StringTable.table);
        assertNull(Tile.grid);
        assertEquals(0, Token.kind101);
        assertNull(Poller.first);
        Codes.cinitclone();
        Data.cinitclone();
        Expiry.cinitclone();
        Options.cinitclone();
        Settings.cinitclone();
        StringTable.cinitclone();
        Token.cinitclone();
        Poller.cinitclone();
        assertEquals(13, Codes.codeA.length);
        assertEquals("jj", Data.labels[8]);
        assertArrayEquals(new byte[] { -1, 1, 2 }, new byte[] { Options.modeA, Options.modeB, Options.modeC });
        assertNotNull(Settings.state);
        assertEquals("Red Force", StringTable.table[0][2]);
        assertEquals(101, Token.kind101);
        assertEquals(-100, Token.kindNeg100);
        assertEquals(0, Poller.second.size());
    }
}
