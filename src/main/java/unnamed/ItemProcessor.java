package unnamed;

import javax.microedition.lcdui.Image;

/** Loads the art of queued items; the art is missing, so each gets a blank placeholder. */
public final class ItemProcessor {
    public static void processValue(short id) {
        ImageEntry entry = ImagePool.fetch(id, ImagePool.source, ImagePool.LIMIT);
        entry.image = Image.createImage(16, 16);
        entry.width = 16;
        entry.height = 16;
    }

    /** Loads the shape of node kind, in the pool of the given limit. */
    public static void processPair(short kind, short limit) {
        Scene.find(kind, Scene.nodes, limit).shape = Image.createImage(16, 16);
    }
}
