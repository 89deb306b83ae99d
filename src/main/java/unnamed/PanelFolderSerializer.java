/*
 * Turns a PanelFolder into kotlinx.serialization's structured form and back, using the seven
 * elements its descriptor lists. The descriptor is built once in the static block and shared by
 * both directions. childSerializers gives each element's serializer in the same index order.
 * Decoding either reads all seven elements in turn or follows the indexes the format hands out,
 * and it records each element it reads in a bit mask that goes to the constructor.
 */
package unnamed;

import com.brarovik.linkora.domain.model.panel.PanelFolder;

import java.time.Instant;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of PanelFolder. Elements, in order: localId, remoteId, folderId, panelPosition,
 * folderName, connectedPanelId, lastModified. localId, remoteId and lastModified have defaults
 * and may be absent; bit n of the mask given to PanelFolder's mask constructor marks element n
 * as read.
 */
public final class PanelFolderSerializer implements GeneratedSerializer<PanelFolder> {
    /**
     * The single instance. The companion's serializer() returns it, and the descriptor built below
     * is given this same instance.
     */
    public static final PanelFolderSerializer INSTANCE = new PanelFolderSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Indexes 0 to 6 come from the order of the addElement calls, and 7 is the element count.
        // Every index used in childSerializers, deserialize and serialize must match this order.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.brarovik.linkora.domain.model.panel.PanelFolder", INSTANCE, 7);
        // The second argument marks an element as optional. The three marked true here are the
        // only ones serialize may leave out.
        serialDescriptor.addElement("localId", true);
        serialDescriptor.addElement("remoteId", true);
        serialDescriptor.addElement("folderId", false);
        serialDescriptor.addElement("panelPosition", false);
        serialDescriptor.addElement("folderName", false);
        serialDescriptor.addElement("connectedPanelId", false);
        serialDescriptor.addElement("lastModified", true);
        descriptor = serialDescriptor;
    }

    private PanelFolderSerializer() {
    }

    /**
     * Returns the same descriptor as getDescriptor, for callers that use this name.
     */
    public final SerialDescriptor descriptor() {
        return descriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Index 1 is wrapped as nullable because remoteId is a Long that may be null. folderName
        // at index 4 takes the string serializer, and every other element is a plain long.
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        return new KSerializer<?>[]{longSerializer, BuiltinSerializersKt.getNullable(longSerializer), longSerializer, longSerializer, StringSerializer.INSTANCE, longSerializer, longSerializer};
    }

    @Override
    public final PanelFolder deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        // These are the start values for elements the input leaves out. The mask shows which of
        // them were replaced by read values.
        long localId = 0;
        Long remoteId = null;
        long folderId = 0;
        long panelPosition = 0;
        String folderName = null;
        long connectedPanelId = 0;
        long lastModified = 0;
        int mask = 0;
        // A format that reports sequential decoding gives every element in index order. So all
        // seven are read one after another, and the mask becomes 127, with bits 0 to 6 all set.
        if (input.decodeSequentially()) {
            localId = input.decodeLongElement(descriptor2, 0);
            remoteId = (Long) input.decodeNullableSerializableElement(descriptor2, 1, LongSerializer.INSTANCE, null);
            folderId = input.decodeLongElement(descriptor2, 2);
            panelPosition = input.decodeLongElement(descriptor2, 3);
            folderName = input.decodeStringElement(descriptor2, 4);
            connectedPanelId = input.decodeLongElement(descriptor2, 5);
            lastModified = input.decodeLongElement(descriptor2, 6);
            mask = 127;
        } else {
            boolean reading = true;
            while (reading) {
                // Here the format names which element comes next, in any order, and DECODE_DONE
                // ends the loop. Example: input holding only folderId, panelPosition, folderName
                // and connectedPanelId sets bits 4, 8, 16 and 32, so the mask is 60. localId,
                // remoteId and lastModified then keep their start values.
                int index = input.decodeElementIndex(descriptor2);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        break;
                    case 0:
                        localId = input.decodeLongElement(descriptor2, 0);
                        mask |= 1;
                        break;
                    case 1:
                        // The current remoteId is passed as the previous value, for the format to
                        // use if this element appears again.
                        remoteId = (Long) input.decodeNullableSerializableElement(descriptor2, 1, LongSerializer.INSTANCE, remoteId);
                        mask |= 2;
                        break;
                    case 2:
                        folderId = input.decodeLongElement(descriptor2, 2);
                        mask |= 4;
                        break;
                    case 3:
                        panelPosition = input.decodeLongElement(descriptor2, 3);
                        mask |= 8;
                        break;
                    case 4:
                        folderName = input.decodeStringElement(descriptor2, 4);
                        mask |= 16;
                        break;
                    case 5:
                        connectedPanelId = input.decodeLongElement(descriptor2, 5);
                        mask |= 32;
                        break;
                    case 6:
                        lastModified = input.decodeLongElement(descriptor2, 6);
                        mask |= 64;
                        break;
                    default:
                        // An index outside 0 to 6 matches no field, so decoding stops with this
                        // exception.
                        throw new UnknownFieldException(index);
                }
            }
        }
        // Closes the structure opened by beginStructure after either reading path. A thrown
        // UnknownFieldException never reaches this line.
        input.endStructure(descriptor2);
        return new PanelFolder(mask, localId, remoteId, folderId, panelPosition, folderName, connectedPanelId, lastModified);
    }

    @Override
    public final void serialize(Encoder encoder, PanelFolder value) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        // Elements with defaults are left out when they hold the default, unless the format asks
        // for defaults.
        if (output.shouldEncodeElementDefault(descriptor2, 0) || value.localId != 0) {
            output.encodeLongElement(descriptor2, 0, value.localId);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 1) || value.remoteId != null) {
            output.encodeNullableSerializableElement(descriptor2, 1, LongSerializer.INSTANCE, value.remoteId);
        }
        // folderId, panelPosition, folderName and connectedPanelId have no defaults, so they are
        // written every time and in index order.
        output.encodeLongElement(descriptor2, 2, value.folderId);
        output.encodeLongElement(descriptor2, 3, value.panelPosition);
        output.encodeStringElement(descriptor2, 4, value.folderName);
        output.encodeLongElement(descriptor2, 5, value.connectedPanelId);
        if (output.shouldEncodeElementDefault(descriptor2, 6) || value.lastModified != Instant.now().getEpochSecond()) {
            output.encodeLongElement(descriptor2, 6, value.lastModified);
        }
        output.endStructure(descriptor2);
    }
}
