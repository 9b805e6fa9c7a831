/*
 * Keeps a 2D scroll position that eases toward a target. The bounded overloads set position and
 * target at once, the two-argument one moves only the target, and the no-argument one advances one
 * step per call, using the maxX/maxY stored by the four-argument overload.
 */
package unnamed;

public final class SpringScroller {

	// variables para el "efecto resorte"
	public int posX, posY;
	public int targetX, targetY;

	private int springX, velocityX;
	public int maxX;
	private int springY, velocityY;
	public int maxY;

	public final void update(int maxX, int maxY, final int scrollX,
			final int scrollY) {

		// Negative bounds become 0, so content smaller than the view gives the range 0..0.
		this.maxY = maxY;
		if ( this.maxY < 0) this.maxY = 0;
    this.maxX = maxX;
    if ( this.maxX < 0) this.maxX = 0;

		int x = scrollX;
		int y = scrollY;

		if ( scrollX > maxX ) {
			x = maxX;
		}
		if ( x < 0) x = 0;

		if ( scrollY > maxY ) {
			y = maxY;
		}
		if ( y < 0) y = 0;

		posX = x; posY = y;
		targetX = x; targetY = y;
	}

	public final void update( int x, int y,
			final boolean clampTop) {
		if (x < 0)
			x = 0;
		if (x > maxX)
			x = maxX;

		// sin clampTop se permite subir hasta 50 por encima del borde
		if (clampTop) {
			if (y < 0)
				y = 0;
		} else if (y < -50) {
			y = -50;
		}

		if (y > maxY) {
			y = maxY;
		}

		this.posX = x; this.posY = y;
		this.targetX = x; this.targetY = y;
	}

	/**
	 * The target is not clamped here; each step clamps the position instead.
	 */
	public final void update( int x, int y) {
		targetX = x;
		targetY = y;
	}

	public final void update() {
		// velocidad en punto fijo con 4 bits de fracción
		if ( posX != targetX ) {
			// From pos 0 to target 100, the spring is 200, the velocity is 200, pos moves by
			// 200>>4 = 12, and 8 is kept.
			springX = (targetX - posX)<<1;
			velocityX += springX;
			posX += velocityX>>4;
			// Keeps the 0..15 remainder so sub-pixel motion carries over to the next step.
			velocityX &= 0xF;

  		if ( posX < 0 ) posX = 0;
			if ( posX > maxX ) posX = maxX;
		}
		if ( posY != targetY ) {
			springY = (targetY - posY)<<1;
			velocityY += springY;
			posY += velocityY>>4;
			velocityY &= 0xF;

			// Only the upper bound is applied, so a negative y set with clampTop false stays
			// negative.
			if ( posY > maxY ) posY = maxY;

		}
	}
}
