/*
 * Wraps a listener that takes an int id as a plain java.lang.Runnable, so one listener can serve
 * several sources told apart by id.
 */
package world.emop.cleaner.generated.callback;

public final class Runnable implements java.lang.Runnable {
  public interface Listener {
    void _internalCallbackRun(int sourceId);
  }

  final Listener mListener;

  final int mSourceId;

  public Runnable(Listener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void run() {
    // Hands over the id fixed at construction; a null listener only fails here, when run() is
    // called.
    mListener._internalCallbackRun(mSourceId);
  }
}
