/*
 * Holds the locals of a suspended syncFolderTree call on SyncRepository so the call can pick up
 * where it stopped: lists, a deque, a folder, an iterator, counters and the current entry. On
 * resume, invokeSuspend stores the result, sets the sign bit of label and re-enters syncFolderTree
 * with this object.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class BatchSyncState extends AbstractContinuation {
   public Collection L$10;
   public int I$0;
   public Object result;
   public int label;
   public long J$0;
   public long J$1;
   public long J$2;
   public long J$3;
   public long J$4;
   public long J$5;
   public long J$6;
   public List L$0;
   public EntryDeque L$1;
   public Folder L$2;
   public List L$3;
   public List L$4;
   public List L$5;
   public Collection L$6;
   public Iterator L$7;
   public List L$8;
   public BatchEntry L$9;
   public final SyncRepository repository;

   public BatchSyncState(SyncRepository repository, AbstractContinuation continuation) {
      super(continuation);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.repository.syncFolderTree(0L, null, 0L, this);
   }
}
