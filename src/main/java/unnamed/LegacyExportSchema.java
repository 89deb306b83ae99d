/*
 * Serializable export snapshot holding a schema version and eight lists of tables and panels. Its
 * constructor takes a bitmask of which fields the input contained, rejects input lacking any of
 * the six table lists, and fills defaults for the version and the two panel lists. Equality,
 * hashing and the text form cover all nine fields.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class LegacyExportSchema {
    public static final LegacyExportSchemaCompanion Companion = new LegacyExportSchemaCompanion();
    // Lazily created serializers of the list fields; the schema version needs none.
    public static final Lazy[] childSerializers;
    public final List archivedFoldersTable;
    public final List archivedLinksTable;
    public final List foldersTable;
    public final List historyLinksTable;
    public final List importantLinksTable;
    public final List linksTable;
    public final List panelFolders;
    public final List panels;
    public final int schemaVersion;

    static {
        // Slots line up with the constructor's field order: slot 0 is the version and slots 1 to 8
        // are the lists; PUBLICATION mode may run a factory more than once under concurrent first
        // reads, but all readers see one published serializer.
        SerializerFactory linksSerializer = new SerializerFactory((byte) 21);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        childSerializers = new Lazy[]{null, LazyKt.lazy(mode, linksSerializer), LazyKt.lazy(mode, new SerializerFactory((byte) 22)), LazyKt.lazy(mode, new SerializerFactory((byte) 23)),
                LazyKt.lazy(mode, new SerializerFactory((byte) 24)), LazyKt.lazy(mode, new SerializerFactory((byte) 25)), LazyKt.lazy(mode, new SerializerFactory((byte) 26)),
                LazyKt.lazy(mode, new SerializerFactory((byte) 27)), LazyKt.lazy(mode, new SerializerFactory((byte) 28))};
    }

    public LegacyExportSchema(int seen, int schemaVersion, List linksTable, List importantLinksTable, List foldersTable, List archivedLinksTable, List archivedFoldersTable, List historyLinksTable, List panels, List panelFolders) {
        // 126 sets bits 1 to 6, the six table lists, while bit 0 (version), bit 7 (panels) and bit
        // 8 (panelFolders) are optional; e.g. seen 125 lacks bit 1, 125 & 126 is 124, so the
        // missing-field error is raised.
        if (126 != (seen & 126)) {
            UtilFunctions.throwMissingFieldException(seen, 126, SerialDescriptorHolder.INSTANCE.getDescriptor());
            throw null;
        }
        // e.g. seen 126 leaves bit 0 clear, so the version becomes 11 and the passed value is
        // ignored; seen 127 keeps it.
        this.schemaVersion = (seen & 1) == 0 ? 11 : schemaVersion;
        this.linksTable = linksTable;
        this.importantLinksTable = importantLinksTable;
        this.foldersTable = foldersTable;
        this.archivedLinksTable = archivedLinksTable;
        this.archivedFoldersTable = archivedFoldersTable;
        this.historyLinksTable = historyLinksTable;
        EmptyList emptyList = EmptyList.INSTANCE;
        // Absent panel lists become the shared empty list rather than null, so later equals and
        // hashCode see a non-null list.
        if ((seen & 128) == 0) {
            this.panels = emptyList;
        } else {
            this.panels = panels;
        }
        if ((seen & 256) == 0) {
            this.panelFolders = emptyList;
        } else {
            this.panelFolders = panelFolders;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LegacyExportSchema)) {
            return false;
        }
        LegacyExportSchema other2 = (LegacyExportSchema) other;
        return this.schemaVersion == other2.schemaVersion && Intrinsics.areEqual(this.linksTable, other2.linksTable) && Intrinsics.areEqual(this.importantLinksTable, other2.importantLinksTable) && Intrinsics.areEqual(this.foldersTable, other2.foldersTable) && Intrinsics.areEqual(this.archivedLinksTable, other2.archivedLinksTable) && Intrinsics.areEqual(this.archivedFoldersTable, other2.archivedFoldersTable) && Intrinsics.areEqual(this.historyLinksTable, other2.historyLinksTable) && Intrinsics.areEqual(this.panels, other2.panels) && Intrinsics.areEqual(this.panelFolders, other2.panelFolders);
    }

    public final int hashCode() {
        // A 31-multiplier chain over the fields in declaration order, with panelFolders added last
        // and not multiplied again.
        int iHashCodeCombineList = Integer.hashCode(this.schemaVersion) * 31;
        int iHashCodeCombineList2 = CommonUtils.hashCodeCombineList(this.linksTable, iHashCodeCombineList, 31);
        int iHashCodeCombineList3 = CommonUtils.hashCodeCombineList(this.importantLinksTable, iHashCodeCombineList2, 31);
        int iHashCodeCombineList4 = CommonUtils.hashCodeCombineList(this.foldersTable, iHashCodeCombineList3, 31);
        int iHashCodeCombineList5 = CommonUtils.hashCodeCombineList(this.archivedLinksTable, iHashCodeCombineList4, 31);
        int iHashCodeCombineList6 = CommonUtils.hashCodeCombineList(this.archivedFoldersTable, iHashCodeCombineList5, 31);
        return this.panelFolders.hashCode() + CommonUtils.hashCodeCombineList(this.panels, CommonUtils.hashCodeCombineList(this.historyLinksTable, iHashCodeCombineList6, 31), 31);
    }

    public final String toString() {
        return "LegacyExportSchema(schemaVersion=" + this.schemaVersion + ", linksTable=" + this.linksTable + ", importantLinksTable=" + this.importantLinksTable + ", foldersTable=" + this.foldersTable + ", archivedLinksTable=" + this.archivedLinksTable + ", archivedFoldersTable=" + this.archivedFoldersTable + ", historyLinksTable=" + this.historyLinksTable + ", panels=" + this.panels + ", panelFolders=" + this.panelFolders + ")";
    }
}
