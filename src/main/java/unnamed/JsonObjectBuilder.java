/*
 * Builds an object from alternating putElement calls. A primitive arriving while a key is expected
 * becomes the key, and the next element is stored under it in the insertion-ordered content map.
 * For example, primitive id followed by primitive 5 stores 5 under id. getCurrent wraps the map as
 * a TreeObject.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class JsonObjectBuilder extends TreeEncoder {
    public String currentKey;
    public boolean expectingKey = true;

    @Override
    public final TreeElement getCurrent() {
        return new TreeObject((LinkedHashMap) content);
    }

    @Override
    public final void putElement(String tag, TreeElement element) {
        tag.getClass();
        element.getClass();
        // The tag argument is only null-checked, because keys come from element content. Object or
        // array elements in key position fail with an invalid-key error.
        if (this.expectingKey) {
            if (element instanceof TreePrimitive) {
                this.currentKey = ((TreePrimitive) element).getContent();
                this.expectingKey = false;
                return;
            }

            if (element instanceof TreeObject) {
                throw CommonUtils.invalidKeyKind(ObjectSerializer.descriptor);
            }

            if (element instanceof TreeArray) {
                throw CommonUtils.invalidKeyKind(ArraySerializer.descriptor);
            }

            WhenErrors.noBranchMatched();
            return;
        }

        Map entries = (LinkedHashMap) this.content;
        String key = this.currentKey;
        if (key == null) {
            ObjectUtil.throwUninitialized("tag");
            throw null;
        }

        entries.put(key, element);
        this.expectingKey = true;
    }

    public JsonObjectBuilder(TargetContext context, Callback callback, byte kind) {
        super(context, callback, kind);
    }
}
