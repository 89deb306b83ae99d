/*
 * Implements PanelsDao for panels and panel folders by wrapping each operation in a small task
 * object that is run against the shared RoomDatabase. One-shot calls go through RoomUtils.execute
 * with the caller's Continuation, while the three streaming reads build a Flow through
 * FlowUtils.createFlow, naming the table they read. Write methods with no result map any
 * non-suspended result to Unit; reads and single-entity inserts return execute's result unchanged.
 * The same task classes are reused across methods, each instance receiving its arguments plus a
 * byte tag.
 */
package unnamed;

import com.brarovik.linkora.data.local.LocalDatabase_Impl;
import androidx.room3.RoomDatabase;

import com.brarovik.linkora.data.local.dao.PanelsDao;
import com.brarovik.linkora.domain.model.panel.Panel;
import com.brarovik.linkora.domain.model.panel.PanelFolder;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

/**
 * Every method runs through RoomUtils.execute. Writes pass false, true and reads pass true,
 * false; keep that pairing when adding methods.
 */
public final class PanelsDaoImpl implements PanelsDao {
   /**
    * Assigned in the constructor and passed to every execute and createFlow call in this class.
    */
   public final RoomDatabase __db;
   /**
    * The insert adapters and update adapters are each built with a distinct byte tag; the panel
    * and panel-folder variants differ only in that tag.
    */
   public final InsertAdapter __insertionAdapterOfPanel = new InsertAdapter((byte)5);
   public final InsertAdapter __insertionAdapterOfPanelFolder = new InsertAdapter((byte)6);
   public final UpdateOrDeleteAdapter __updateAdapterOfPanel = new UpdateOrDeleteAdapter((byte)2);
   public final UpdateOrDeleteAdapter __updateAdapterOfPanelFolder;

   public PanelsDaoImpl(LocalDatabase_Impl __db) {
      // Calling getClass throws NullPointerException for a null database before __db is assigned.
      __db.getClass();
      this.__updateAdapterOfPanelFolder = new UpdateOrDeleteAdapter((byte)3);
      this.__db = __db;
   }

   @Override
   public Object addANewFolderInAPanel(PanelFolder folderEntity, Continuation $completion) {
      // execute's result is returned as is, so the caller receives whatever the write task
      // produces rather than Unit.
      return RoomUtils.execute(
         $completion, new PanelFolderWriteTask(this, folderEntity, null, (byte)0), this.__db, false, true
      );
   }

   @Override
   public Object addANewPanel(Panel panelEntity, Continuation $completion) {
      return RoomUtils.execute(
         $completion, new PanelWriteTask(this, panelEntity, null, (byte)0), this.__db, false, true
      );
   }

   @Override
   public Object addMultiplePanelFolders(List newPanelFolders, Continuation $completion) {
      Object result = RoomUtils.execute(
         $completion, new BatchInsertTask(this, newPanelFolders, null, (byte)0), this.__db, false, true
      );
      // A COROUTINE_SUSPENDED marker must be passed up unchanged so the coroutine can resume
      // later; any other result is discarded and Unit is returned, as a Unit-returning suspend
      // function requires.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public Object addMultiplePanels(List newPanels, Continuation $completion) {
      // This is the same BatchInsertTask as in addMultiplePanelFolders; the tag (1 here, 0 there)
      // is the only argument that differs.
      Object result = RoomUtils.execute(
         $completion, new BatchInsertTask(this, newPanels, null, (byte)1), this.__db, false, true
      );
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public Object deleteAFolderFromAPanel(long panelID, long folderID, Continuation $completion) {
      // LongPairQuery receives panelID then folderID here, whereas updatePanelTimestamp passes the
      // timestamp first, so keep argument order in mind when editing either method.
      Object result = RoomUtils.execute(
         $completion, new LongPairQuery(panelID, folderID, null, (byte)5), this.__db, false, true
      );
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public Object deleteAFolderFromAllPanels(long folderID, Continuation $completion) {
      // The three single-id deletes all use DatabaseQueryLambda and differ only in tag (15, 16,
      // 17).
      Object result = RoomUtils.execute(
         $completion, new DatabaseQueryLambda(folderID, null, (byte)15), this.__db, false, true
      );
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public Object deleteAPanel(long panelID, Continuation $completion) {
      Object result = RoomUtils.execute(
         $completion, new DatabaseQueryLambda(panelID, null, (byte)16), this.__db, false, true
      );
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public Object deleteConnectedFoldersOfPanel(long panelID, Continuation $completion) {
      Object result = RoomUtils.execute(
         $completion, new DatabaseQueryLambda(panelID, null, (byte)17), this.__db, false, true
      );
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public Object doesPanelsTableHaveData(Continuation $completion) {
      // DatabaseQueries is always given 2 plus a tag; the argument-less reads in this class use
      // tags 20 through 28.
      return RoomUtils.execute(
         $completion, new DatabaseQueries(2, null, (byte)20), this.__db, true, false
      );
   }

   @Override
   public Flow getAllTheFoldersFromAPanel(long panelID) {
      // The tables array names what createFlow ties this query to; only panel_folder is listed.
      String[] tables = new String[]{"panel_folder"};
      return FlowUtils.createFlow(
         this.__db, false, tables, new DatabaseQueryLambda(panelID, null, (byte)18)
      );
   }

   @Override
   public Flow getAllThePanelFoldersAsAFlow() {
      String[] tables = new String[]{"panel_folder"};
      return FlowUtils.createFlow(this.__db, false, tables, new DatabaseQueries(2, null, (byte)21));
   }

   @Override
   public Object getAllThePanelFoldersAsAList(Continuation $completion) {
      return RoomUtils.execute(
         $completion, new DatabaseQueries(2, null, (byte)22), this.__db, true, false
      );
   }

   @Override
   public Flow getAllThePanels() {
      String[] tables = new String[]{"panel"};
      // Unlike the two folder flows, this one is tied only to the panel table.
      return FlowUtils.createFlow(this.__db, false, tables, new DatabaseQueries(2, null, (byte)23));
   }

   @Override
   public Object getAllThePanelsAsAList(Continuation $completion) {
      return RoomUtils.execute(
         $completion, new DatabaseQueries(2, null, (byte)24), this.__db, true, false
      );
   }

   @Override
   public Object getLatestPanelFolderID(Continuation $completion) {
      // The panel-folder and panel variants of this read differ only in tag (25 versus 26).
      return RoomUtils.execute(
         $completion, new DatabaseQueries(2, null, (byte)25), this.__db, true, false
      );
   }

   @Override
   public Object getLatestPanelID(Continuation $completion) {
      return RoomUtils.execute(
         $completion, new DatabaseQueries(2, null, (byte)26), this.__db, true, false
      );
   }

   @Override
   public Object getLocalPanelFolderId(long remoteID, Continuation $completion) {
      // Looks up by a remote id; the remote id and tag 19 are the only inputs the task receives.
      return RoomUtils.execute(
         $completion, new DatabaseQueryLambda(remoteID, null, (byte)19), this.__db, true, false
      );
   }

   @Override
   public Object getLocalPanelId(long remotePanelID, Continuation $completion) {
      return RoomUtils.execute(
         $completion, new DatabaseQueryLambda(remotePanelID, null, (byte)20), this.__db, true, false
      );
   }

   @Override
   public Object getPanel(long panelID, Continuation $completion) {
      return RoomUtils.execute(
         $completion, new DatabaseQueryLambda(panelID, null, (byte)21), this.__db, true, false
      );
   }

   @Override
   public Object getPanelFolder(long folderID, Continuation $completion) {
      return RoomUtils.execute(
         $completion, new DatabaseQueryLambda(folderID, null, (byte)22), this.__db, true, false
      );
   }

   @Override
   public Object getRemoteIdOfPanel(long panelID, Continuation $completion) {
      // Goes the opposite direction from getLocalPanelId: a local panel id is passed in, with tag
      // 23.
      return RoomUtils.execute(
         $completion, new DatabaseQueryLambda(panelID, null, (byte)23), this.__db, true, false
      );
   }

   @Override
   public Object getUnSyncedPanelFolders(Continuation $completion) {
      return RoomUtils.execute(
         $completion, new DatabaseQueries(2, null, (byte)27), this.__db, true, false
      );
   }

   @Override
   public Object getUnSyncedPanels(Continuation $completion) {
      return RoomUtils.execute(
         $completion, new DatabaseQueries(2, null, (byte)28), this.__db, true, false
      );
   }

   @Override
   public Object updateAFolderName(long folderID, String newName, Continuation $completion) {
      // NameUpdateQuery always takes the name first and the id second. updateAFolderName's own
      // parameters list the id first, while updateAPanelName lists the name first.
      Object result = RoomUtils.execute(
         $completion, new NameUpdateQuery(newName, folderID, null, (byte)6), this.__db, false, true
      );
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public Object updateAPanel(Panel panelEntity, Continuation $completion) {
      // This is PanelWriteTask with tag 1, whereas addANewPanel uses tag 0, so the tag is the only
      // argument separating update from insert.
      Object result = RoomUtils.execute(
         $completion, new PanelWriteTask(this, panelEntity, null, (byte)1), this.__db, false, true
      );
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public Object updateAPanelFolder(PanelFolder panelFolder, Continuation $completion) {
      // Mirrors updateAPanel: this is PanelFolderWriteTask with tag 1, whereas
      // addANewFolderInAPanel uses tag 0.
      Object result = RoomUtils.execute(
         $completion, new PanelFolderWriteTask(this, panelFolder, null, (byte)1), this.__db, false, true
      );
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public Object updateAPanelName(String newPanelName, long panelID, Continuation $completion) {
      Object result = RoomUtils.execute(
         $completion, new NameUpdateQuery(newPanelName, panelID, null, (byte)7), this.__db, false, true
      );
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public Object updatePanelTimestamp(long localPanelId, long newTimestamp, Continuation $completion) {
      // newTimestamp is passed before localPanelId, which is the reverse of the method's parameter
      // order.
      Object result = RoomUtils.execute(
         $completion, new LongPairQuery(newTimestamp, localPanelId, null, (byte)6), this.__db, false, true
      );
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
