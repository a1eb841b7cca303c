package com.rallato.tabgreater.feature.chart;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.ErrorReporter;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.Generated;
import unnamed.EmptySerializers;

/**
 * Snapshot of the chart drawing state, serialized as a structure of twelve optional elements.
 * Every field has a default (false, null or 0), so any subset of elements, including none, decodes
 * to a complete object.
 */
@Serializable
public final class DrawingState {
    public static final Companion Companion = new Companion();
    /**
     * Holds every default. It equals any instance decoded from an empty structure, because seen0 =
     * 0 selects these same values.
     */
    public static final DrawingState DEFAULT = new DrawingState();
    public final boolean drawing;
    public final String tool;
    public final String selectedId;
    public final String selectedName;
    public final boolean selectedLocked;
    public final int count;
    public final String needsTextId;
    public final String needsTextTool;
    public final int plotLeft;
    public final int plotBottom;
    public final int plotWidth;
    public final int legendBottom;

    // Used by the serializer: each bit of seen0 marks a field that was present; missing fields get their defaults.
    public DrawingState(int seen0, boolean drawing, String tool, String selectedId, String selectedName, boolean selectedLocked, int count, String needsTextId, String needsTextTool, int plotLeft, int plotBottom, int plotWidth, int legendBottom) {
        // Bit (1 << i) belongs to descriptor element i; for example, 256 is element 8, plotLeft.
        // The default taken on a clear bit must match the value serialize leaves out, or a round
        // trip would change the field.
        if ((seen0 & 1) == 0) {
            this.drawing = false;
        } else {
            this.drawing = drawing;
        }

        if ((seen0 & 2) == 0) {
            this.tool = null;
        } else {
            this.tool = tool;
        }

        if ((seen0 & 4) == 0) {
            this.selectedId = null;
        } else {
            this.selectedId = selectedId;
        }

        if ((seen0 & 8) == 0) {
            this.selectedName = null;
        } else {
            this.selectedName = selectedName;
        }

        if ((seen0 & 16) == 0) {
            this.selectedLocked = false;
        } else {
            this.selectedLocked = selectedLocked;
        }

        if ((seen0 & 32) == 0) {
            this.count = 0;
        } else {
            this.count = count;
        }

        if ((seen0 & 64) == 0) {
            this.needsTextId = null;
        } else {
            this.needsTextId = needsTextId;
        }

        if ((seen0 & 128) == 0) {
            this.needsTextTool = null;
        } else {
            this.needsTextTool = needsTextTool;
        }

        if ((seen0 & 256) == 0) {
            this.plotLeft = 0;
        } else {
            this.plotLeft = plotLeft;
        }

        if ((seen0 & 512) == 0) {
            this.plotBottom = 0;
        } else {
            this.plotBottom = plotBottom;
        }

        if ((seen0 & 1024) == 0) {
            this.plotWidth = 0;
        } else {
            this.plotWidth = plotWidth;
        }

        if ((seen0 & 2048) == 0) {
            this.legendBottom = 0;
        } else {
            this.legendBottom = legendBottom;
        }

    }

    /**
     * All-default state, used for DEFAULT.
     */
    public DrawingState() {
        this.drawing = false;
        this.tool = null;
        this.selectedId = null;
        this.selectedName = null;
        this.selectedLocked = false;
        this.count = 0;
        this.needsTextId = null;
        this.needsTextTool = null;
        this.plotLeft = 0;
        this.plotBottom = 0;
        this.plotWidth = 0;
        this.legendBottom = 0;
    }

    /**
     * Compares all twelve fields, with the nullable Strings going through Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DrawingState)) {
            return false;
        } else {
            DrawingState state = (DrawingState)other;
            if (this.drawing != state.drawing) {
                return false;
            } else if (!Intrinsics.areEqual(this.tool, state.tool)) {
                return false;
            } else if (!Intrinsics.areEqual(this.selectedId, state.selectedId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.selectedName, state.selectedName)) {
                return false;
            } else if (this.selectedLocked != state.selectedLocked) {
                return false;
            } else if (this.count != state.count) {
                return false;
            } else if (!Intrinsics.areEqual(this.needsTextId, state.needsTextId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.needsTextTool, state.needsTextTool)) {
                return false;
            } else if (this.plotLeft != state.plotLeft) {
                return false;
            } else if (this.plotBottom != state.plotBottom) {
                return false;
            } else if (this.plotWidth != state.plotWidth) {
                return false;
            } else {
                return this.legendBottom == state.legendBottom;
            }
        }
    }

    /**
     * Folds the fields in declaration order with factor 31, and a null String adds 0, so equal
     * objects hash alike. For DEFAULT every String and int term is 0, leaving only the two
     * Boolean.hashCode(false) = 1237 terms.
     */
    @Override
    public final int hashCode() {
        int flagHash = Boolean.hashCode(this.drawing);
        int result = flagHash * 31;
        String value = this.tool;
        int lastHash = 0;
        int partial = ((result + (value == null ? 0 : value.hashCode())) * 31 + (this.selectedId == null ? 0 : this.selectedId.hashCode())) * 31 + (this.selectedName == null ? 0 : this.selectedName.hashCode());
        flagHash = Boolean.hashCode(this.selectedLocked);
        result = (partial * 31 + flagHash) * 31 + Integer.hashCode(this.count);
        value = this.needsTextId;
        result = (result * 31 + (value == null ? 0 : value.hashCode())) * 31;
        value = this.needsTextTool;
        if (value != null) {
            lastHash = value.hashCode();
        }

        return ((((result + lastHash) * 31 + Integer.hashCode(this.plotLeft)) * 31 + Integer.hashCode(this.plotBottom)) * 31 + Integer.hashCode(this.plotWidth)) * 31 + Integer.hashCode(this.legendBottom);
    }

    @Override
    public final String toString() {
        return "DrawingState(drawing=" + this.drawing + ", tool=" + this.tool + ", selectedId=" + this.selectedId + ", selectedName=" + this.selectedName + ", selectedLocked=" + this.selectedLocked + ", count=" + this.count + ", needsTextId=" + this.needsTextId + ", needsTextTool=" + this.needsTextTool + ", plotLeft=" + this.plotLeft + ", plotBottom=" + this.plotBottom + ", plotWidth=" + this.plotWidth + ", legendBottom=" + this.legendBottom + ")";
    }

    /**
     * Element indices, seen0 bits, childSerializers slots and switch cases all follow declaration
     * order 0..11. A reordered or inserted field has to change every one of them.
     */
    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element names are the serialized keys, so renaming a field changes the format. The
            // argument true marks each element optional, matching the defaults in the seen0
            // constructor.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.rallato.tabgreater.feature.chart.DrawingState", INSTANCE, 12);
            serialDesc.addElement("drawing", true);
            serialDesc.addElement("tool", true);
            serialDesc.addElement("selectedId", true);
            serialDesc.addElement("selectedName", true);
            serialDesc.addElement("selectedLocked", true);
            serialDesc.addElement("count", true);
            serialDesc.addElement("needsTextId", true);
            serialDesc.addElement("needsTextTool", true);
            serialDesc.addElement("plotLeft", true);
            serialDesc.addElement("plotBottom", true);
            serialDesc.addElement("plotWidth", true);
            serialDesc.addElement("legendBottom", true);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The five String fields are nullable and decoded as nullable elements; they get the
            // wq3.D serializer, while the Boolean and Int fields get the plain ones.
            KSerializer toolSerializer = EmptySerializers.nullable(StringSerializer.INSTANCE);
            KSerializer selectedIdSerializer = EmptySerializers.nullable(StringSerializer.INSTANCE);
            KSerializer selectedNameSerializer = EmptySerializers.nullable(StringSerializer.INSTANCE);
            KSerializer needsTextIdSerializer = EmptySerializers.nullable(StringSerializer.INSTANCE);
            KSerializer needsTextToolSerializer = EmptySerializers.nullable(StringSerializer.INSTANCE);
            // Slot i must describe element i of the descriptor.
            KSerializer[] serializers = new KSerializer[12];
            serializers[0] = BooleanSerializer.INSTANCE;
            serializers[1] = toolSerializer;
            serializers[2] = selectedIdSerializer;
            serializers[3] = selectedNameSerializer;
            serializers[4] = BooleanSerializer.INSTANCE;
            serializers[5] = IntSerializer.INSTANCE;
            serializers[6] = needsTextIdSerializer;
            serializers[7] = needsTextToolSerializer;
            serializers[8] = IntSerializer.INSTANCE;
            serializers[9] = IntSerializer.INSTANCE;
            serializers[10] = IntSerializer.INSTANCE;
            serializers[11] = IntSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final DrawingState deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = $serializer.descriptor;
            // Elements may arrive in any order. Each case records its bit so the constructor can
            // tell present from absent.
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            boolean decoding = true;
            int seen0 = 0;
            boolean drawing = false;
            boolean selectedLocked = false;
            int count = 0;
            int plotLeft = 0;
            int plotBottom = 0;
            int plotWidth = 0;
            int legendBottom = 0;
            String tool = null;
            String selectedId = null;
            String selectedName = null;
            String needsTextId = null;
            String needsTextTool = null;
            while (decoding) {
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    // -1 ends the structure and leaves the loop.
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        drawing = input.decodeBooleanElement(serialDesc, 0);
                        seen0 |= 1;
                        break;
                    case 1:
                        tool = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, tool);
                        seen0 |= 2;
                        break;
                    case 2:
                        selectedId = (String) input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, selectedId);
                        seen0 |= 4;
                        break;
                    case 3:
                        selectedName = (String) input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, selectedName);
                        seen0 |= 8;
                        break;
                    case 4:
                        selectedLocked = input.decodeBooleanElement(serialDesc, 4);
                        seen0 |= 16;
                        break;
                    case 5:
                        count = input.decodeIntElement(serialDesc, 5);
                        seen0 |= 32;
                        break;
                    case 6:
                        needsTextId = (String) input.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, needsTextId);
                        seen0 |= 64;
                        break;
                    case 7:
                        needsTextTool = (String) input.decodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, needsTextTool);
                        seen0 |= 128;
                        break;
                    case 8:
                        plotLeft = input.decodeIntElement(serialDesc, 8);
                        seen0 |= 256;
                        break;
                    case 9:
                        plotBottom = input.decodeIntElement(serialDesc, 9);
                        seen0 |= 512;
                        break;
                    case 10:
                        plotWidth = input.decodeIntElement(serialDesc, 10);
                        seen0 |= 1024;
                        break;
                    case 11:
                        legendBottom = input.decodeIntElement(serialDesc, 11);
                        seen0 |= 2048;
                        break;
                    default:
                        ErrorReporter.reportUnknown(index);
                        return null;
                }
            }
            // Closes the structure opened by beginStructure before the object is built.
            input.endStructure(serialDesc);
            // Fields whose bit is still clear fall back to their defaults in the constructor.
            return new DrawingState(seen0, drawing, tool, selectedId, selectedName, selectedLocked, count, needsTextId, needsTextTool, plotLeft, plotBottom, plotWidth, legendBottom);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * An element is written when output.B(serialDesc) returns true or the value differs from
         * its default (true, non-null or non-zero). When B returns false, DEFAULT writes an empty
         * structure.
         */
        public final void serialize(Encoder encoder, DrawingState self) {
            SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.drawing) {
                output.encodeBooleanElement(serialDesc, 0, self.drawing);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.tool != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.tool);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.selectedId != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.selectedId);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.selectedName != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.selectedName);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.selectedLocked) {
                output.encodeBooleanElement(serialDesc, 4, self.selectedLocked);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 5) || self.count != 0) {
                output.encodeIntElement(serialDesc, 5, self.count);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 6) || self.needsTextId != null) {
                output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.needsTextId);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 7) || self.needsTextTool != null) {
                output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.needsTextTool);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 8) || self.plotLeft != 0) {
                output.encodeIntElement(serialDesc, 8, self.plotLeft);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 9) || self.plotBottom != 0) {
                output.encodeIntElement(serialDesc, 9, self.plotBottom);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 10) || self.plotWidth != 0) {
                output.encodeIntElement(serialDesc, 10, self.plotWidth);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 11) || self.legendBottom != 0) {
                output.encodeIntElement(serialDesc, 11, self.legendBottom);
            }

            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DrawingState) value);
        }
    }

    /** The generated serializer, typed for Kotlin callers (DrawingState.serializer()). */
    public static KSerializer<DrawingState> serializer() {
        return (KSerializer<DrawingState>) (KSerializer) $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
