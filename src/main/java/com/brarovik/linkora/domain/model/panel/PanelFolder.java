/*
 * Immutable, serializable record linking a folder to a panel: a local id, an optional remote id,
 * the folder's id and name, its position, the owning panel's id and a last-modified time in epoch
 * seconds. Instances come from one of three constructors. The first is for decoding and takes a
 * field-presence mask, the second takes every value as given, and the third takes a defaults mask.
 * The static copy builds a new instance from an existing one. Equality, hashing and the text form
 * all cover the same seven fields.
 */
package com.brarovik.linkora.domain.model.panel;

import java.time.Instant;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.HashUtil;
import unnamed.LongUtil;
import unnamed.ObjectUtil;
import unnamed.PanelFolderCompanion;
import unnamed.PanelFolderSerializer;
import unnamed.TextUtil;

@Serializable
public final class PanelFolder {
    public static final PanelFolderCompanion Companion = new PanelFolderCompanion();
    public final long connectedPanelId;
    public final long folderId;
    public final String folderName;
    public final long lastModified;
    public final long localId;
    public final Long remoteId;
    public final long panelPosition;

    /**
     * Decoding constructor where bit i of the mask marks field i as present. 60 covers bits 4, 8,
     * 16 and 32, which are folderId, panelPosition, folderName and connectedPanelId, and these are
     * required: i = 61 gives 61 & 60 = 60 and passes, while i = 44 gives 44 and fails. Bits 1, 2
     * and 64 are optional and fall back to localId 0, remoteId null and the current epoch second.
     */
    public PanelFolder(int i, long j, Long l, long j2, long j3, String folderName, long j4, long j5) {
        if (60 != (i & 60)) {
            // The call reports which required bits are absent, and throw null ends the branch so
            // no field is assigned.
            PluginExceptionsKt.throwMissingFieldException(i, 60, PanelFolderSerializer.INSTANCE.descriptor());
            throw null;
        }
        this.localId = (i & 1) == 0 ? 0L : j;
        if ((i & 2) == 0) {
            this.remoteId = null;
        } else {
            this.remoteId = l;
        }
        this.folderId = j2;
        this.panelPosition = j3;
        this.folderName = folderName;
        this.connectedPanelId = j4;
        // The default is read from the clock at decode time, so two decodes of the same data
        // without bit 64 can yield different stamps and therefore unequal objects.
        this.lastModified = (i & 64) == 0 ? Instant.now().getEpochSecond() : j5;
    }

    public PanelFolder(long j, Long l, long j2, long j3, String folderName, long j4, long j5) {
        this.localId = j;
        this.remoteId = l;
        this.folderId = j2;
        this.panelPosition = j3;
        this.folderName = folderName;
        this.connectedPanelId = j4;
        this.lastModified = j5;
    }

    /**
     * Defaults mask: bit 1 replaces localId with 0, bit 2 replaces remoteId with null, and bit 64
     * replaces lastModified with the current epoch second. Example: i = 67 (1 + 2 + 64) defaults
     * all three, and the other arguments pass through unchanged.
     */
    public PanelFolder(long j, Long l, long j2, long j3, String folderName, long j4, long j5, int i) {
        this((i & 1) != 0 ? 0L : j, (i & 2) != 0 ? null : l, j2, j3, folderName, j4, (i & 64) != 0 ? Instant.now().getEpochSecond() : j5);
    }

    /**
     * For mask bits 2, 4, 32 and 64, a set bit keeps the source's remoteId, folderId,
     * connectedPanelId or lastModified, and a clear bit takes the matching argument. panelPosition
     * and folderName always come from the source.
     */
    public static PanelFolder copy(PanelFolder panelFolder, Long l, long j, long j2, long j3, int i) {
        long j4;
        Long l2;
        long j5 = (i & 1) != 0 ? panelFolder.localId : 0L;
        Long remoteId = (i & 2) != 0 ? panelFolder.remoteId : l;
        long j6 = (i & 4) != 0 ? panelFolder.folderId : j;
        long j7 = panelFolder.panelPosition;
        String folderName = panelFolder.folderName;
        if ((i & 32) != 0) {
            l2 = remoteId;
            j4 = panelFolder.connectedPanelId;
        } else {
            j4 = j2;
            l2 = remoteId;
        }
        long j8 = j4;
        if ((i & 64) != 0) {
            j3 = panelFolder.lastModified;
        }
        panelFolder.getClass();
        return new PanelFolder(j5, l2, j6, j7, folderName, j8, j3);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PanelFolder)) {
            return false;
        }
        PanelFolder panelFolder = (PanelFolder) obj;
        return this.localId == panelFolder.localId && ObjectUtil.areEqual(this.remoteId, panelFolder.remoteId) && this.folderId == panelFolder.folderId && this.panelPosition == panelFolder.panelPosition && ObjectUtil.areEqual(this.folderName, panelFolder.folderName) && this.connectedPanelId == panelFolder.connectedPanelId && this.lastModified == panelFolder.lastModified;
    }

    /**
     * Uses a 31-multiplier chain over the same fields equals compares, so equal objects hash
     * alike. A null remoteId contributes 0, and lastModified is added last without a multiply.
     */
    public final int hashCode() {
        int hash = Long.hashCode(this.localId) * 31;
        Long l = this.remoteId;
        return Long.hashCode(this.lastModified) + LongUtil.mixLong(HashUtil.mixString(LongUtil.mixLong(LongUtil.mixLong((hash + (l == null ? 0 : l.hashCode())) * 31, 31, this.folderId), 31, this.panelPosition), 31, this.folderName), 31, this.connectedPanelId);
    }

    public final String toString() {
        long j = this.localId;
        Long l = this.remoteId;
        long j2 = this.folderId;
        long j3 = this.panelPosition;
        String str = this.folderName;
        long j4 = this.connectedPanelId;
        long j5 = this.lastModified;
        StringBuilder sb = new StringBuilder("PanelFolder(localId=");
        sb.append(j);
        sb.append(", remoteId=");
        sb.append(l);
        sb.append(", folderId=");
        sb.append(j2);
        sb.append(", panelPosition=");
        sb.append(j3);
        sb.append(", folderName=");
        sb.append(str);
        sb.append(", connectedPanelId=");
        sb.append(j4);
        sb.append(", lastModified=");
        return TextUtil.appendLastLong(j5, ")", sb);
    }
}
