/*
 * A BaseTask of type 5 that forwards text requests to its delegate, calls execute after the base
 * run, and reads a Result from store.
 */
package unnamed;

public final class Task extends BaseTask {

	public Task(final short offset, final String name) {
		super((byte) 5, offset, offset, name, (byte) 0);
		mode = 2;
		level = 1;
		label = name;
	}

	public final void run(final String text, final byte first, final byte second) {
		delegate.run(new Request(0, text, first, second));
	}

	@Override
	public final void run(final Payload payload, final int arg1, final int arg2, final int arg3) {
		super.run(payload, arg1, arg2, arg3);
		this.execute(payload, arg1, arg2);
	}

	@Override
	public final Result run() {
		Result result = null;

		try {
			// Exceptions are printed and swallowed, so callers get null on failure.
			result = store.run(key, store.value, (short) 6000);
		} catch (final Exception e) {
			e.printStackTrace();
		}

		return result;
	}
}
