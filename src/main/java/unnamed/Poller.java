package unnamed;

public final class Poller implements Runnable {
  static {
   Static.regClass(53);
   cinitclone();
  }

  public static void cinitclone() {
   first = new ItemQueue((byte) 0);
   second = new ItemQueue((byte) 0);
  }
  public static void clears() {
   first = null;
   second = null;
  }
  public Poller() {
  }
 
 
  public final void run() {
   // Drain both queues; entries of the second queue are handled with a short pause between them.
   while (first.size() > 0 || second.size() > 0) {
    try {
     if (first.size() > 0)
     {
      try
      {
       ItemProcessor.processValue(((QueueItem) first.get(0)).value);
      }
      catch(Exception ex){}
      // Removed once processed, or dropped if processing throws, so the second queue is drained too.
      first.remove(0);
     }
     
     if (second.size() > 0)
     {
      try
      {
       // Counts entries already taken, e.g. total 10 with 4 left gives 6.
       QueueStats.processed = QueueStats.total - second.size();
       QueueItem item = (QueueItem) second.get(0);
       ItemProcessor.processPair(item.value, item.extra);
       Thread.sleep(5L);
      }
      catch(Exception ex){}
      // Removal sits outside the inner try, so a second-queue entry that throws is dropped rather
      // than retried.
      second.remove(0);
     }
    } catch (Exception ex) {
    }
   }
  }
 
  public final void startThread() {
   new Thread(this).start();
  }
 
  public static ItemQueue first;
  public static ItemQueue second;
}
