package unnamed;

/**
 * Serializer for ProxyInfoDto with three string fields, title, description and image, each
 * registered with the flag false.
 */
public final class ProxyInfoDTOSerializer implements vx1 {
    public static final ProxyInfoDTOSerializer INSTANCE;
    private static final yy4 descriptor;

    static {
        ProxyInfoDTOSerializer proxyInfoDTOSerializer = new ProxyInfoDTOSerializer();
        INSTANCE = proxyInfoDTOSerializer;
        z64 generated = new z64("com.brarovik.linkora.domain.dto.server.ProxyInfoDTO", proxyInfoDTOSerializer, 3);
        generated.k("title", false);
        generated.k("description", false);
        generated.k("image", false);
        descriptor = generated;
    }

    @Override
    public final jk2[] a() {
        jb5 stringSerializer = jb5.a;
        return new jk2[]{h36.n(stringSerializer), h36.n(stringSerializer), h36.n(stringSerializer)};
    }

    @Override
    public final Object b(h01 decoder) {
        yy4 desc = descriptor;
        cm0 reader = decoder.c(desc);
        boolean z = true;
        String title = null;
        String description = null;
        String image = null;
        // Bit mask of the fields read: 1 title, 2 description, 4 image. For example, only title
        // and image gives 5, and ProxyInfoDto receives it.
        int i = 0;
        while (z) {
            // -1 ends the object. An index outside 0..2 goes to ih1.e and decoding yields null.
            int k = reader.k(desc);
            if (k != -1) {
                if (k == 0) {
                    i |= 1;
                    title = (String) reader.j(desc, 0, jb5.a, title);
                } else if (k == 1) {
                    i |= 2;
                    description = (String) reader.j(desc, 1, jb5.a, description);
                } else if (k != 2) {
                    ih1.e(k);
                    return null;
                } else {
                    i |= 4;
                    image = (String) reader.j(desc, 2, jb5.a, image);
                }
            } else {
                z = false;
            }
        }
        // The structure is closed only after the loop, on the normal path.
        reader.a(desc);
        return new ProxyInfoDto(i, title, description, image);
    }

    @Override
    public final yy4 e() {
        return descriptor;
    }

    @Override
    public final void d(cf1 encoder, Object obj) {
        ProxyInfoDto proxyInfoDto = (ProxyInfoDto) obj;
        yy4 desc = descriptor;
        dm0 writer = encoder.c(desc);
        // All three fields are always written, in index order.
        writer.v(desc, 0, jb5.a, proxyInfoDto.title);
        writer.v(desc, 1, jb5.a, proxyInfoDto.description);
        writer.v(desc, 2, jb5.a, proxyInfoDto.image);
        writer.a(desc);
    }
}
