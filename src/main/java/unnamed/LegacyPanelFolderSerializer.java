/*
 * Reads and writes a PanelFolderRow as five elements in a fixed index order: id, folderId,
 * panelPosition, folderName and connectedPanelId. The descriptor is built once in the static block
 * and shared by decoding and encoding. The serializers returned by a follow the same order, with
 * jb5.a in slot 3 for the name and a83.a for each long.
 */
package unnamed;

public final class LegacyPanelFolderSerializer implements vx1 {
    public static final LegacyPanelFolderSerializer INSTANCE;
    private static final yy4 descriptor;

    static {
        LegacyPanelFolderSerializer legacyPanelFolderSerializer = new LegacyPanelFolderSerializer();
        INSTANCE = legacyPanelFolderSerializer;
        z64 serialDescriptor = new z64("com.brarovik.linkora.domain.model.legacy.PanelFolder", legacyPanelFolderSerializer, 5);
        // Only id is registered with true, and it is also the only element the encoder may leave
        // out.
        serialDescriptor.k("id", true);
        serialDescriptor.k("folderId", false);
        serialDescriptor.k("panelPosition", false);
        serialDescriptor.k("folderName", false);
        serialDescriptor.k("connectedPanelId", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final jk2[] a() {
        a83 longSerializer = a83.a;
        return new jk2[]{longSerializer, longSerializer, longSerializer, jb5.a, longSerializer};
    }

    @Override
    public final Object b(h01 decoder) {
        yy4 descriptor2 = e();
        cm0 input = decoder.c(descriptor2);
        long j = 0;
        long j2 = 0;
        long j3 = 0;
        long j4 = 0;
        String str = null;
        boolean z = true;
        // Bit mask of the elements actually read: index n sets bit 1 << n, so a full read gives 31
        // and a read without id gives 30.
        int i = 0;
        while (z) {
            // Indices may arrive in any order. -1 ends the loop, and the mask and the values read
            // go to the PanelFolderRow constructor.
            int k = input.k(descriptor2);
            if (k != -1) {
                if (k != 0) {
                    if (k != 1) {
                        if (k != 2) {
                            if (k != 3) {
                                if (k == 4) {
                                    j4 = input.C(descriptor2, 4);
                                    i |= 16;
                                } else {
                                    // Any index outside 0 to 4 is handed to ih1.e, and decoding
                                    // yields null.
                                    ih1.e(k);
                                    return null;
                                }
                            } else {
                                str = input.r(descriptor2, 3);
                                i |= 8;
                            }
                        } else {
                            j3 = input.C(descriptor2, 2);
                            i |= 4;
                        }
                    } else {
                        j2 = input.C(descriptor2, 1);
                        i |= 2;
                    }
                } else {
                    j = input.C(descriptor2, 0);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        // The structure is ended only after every element has been consumed.
        input.a(descriptor2);
        return new PanelFolderRow(i, j, j2, j3, str, j4);
    }

    @Override
    public final void d(cf1 encoder, Object obj) {
        PanelFolderRow panelFolder = (PanelFolderRow) obj;
        panelFolder.getClass();
        long j = panelFolder.id;
        yy4 descriptor2 = e();
        dm0 output = encoder.c(descriptor2);
        // An id of 0 is skipped unless the output's f check on the descriptor returns true.
        if (output.f(descriptor2) || j != 0) {
            output.l(descriptor2, 0, j);
        }
        output.l(descriptor2, 1, panelFolder.folderId);
        output.l(descriptor2, 2, panelFolder.panelPosition);
        output.p(descriptor2, 3, panelFolder.folderName);
        output.l(descriptor2, 4, panelFolder.connectedPanelId);
        output.a(descriptor2);
    }

    @Override
    public final yy4 e() {
        return descriptor;
    }
}
