/*
 * Converts a ChapterDetail to and from the serialization framework's structured form, as a
 * structure with one required element named images. Encoding opens a structure and hands the field
 * writes to ChapterDetail.write. Decoding reads the list in one of two ways: in a single ordered
 * pass, or by asking the decoder for element indices. It records which elements arrived in a bit
 * mask and builds the object from that mask and the list. The descriptor built in the static block
 * fixes the element order that both directions rely on.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ChapterDetailSerializer implements GeneratedSerializer<ChapterDetail> {
	public static final ChapterDetailSerializer INSTANCE = new ChapterDetailSerializer();
	private static final SerialDescriptor descriptor;

	private ChapterDetailSerializer() {
	}

	@Override
	public void serialize(Encoder encoder, ChapterDetail value) {
		SerialDescriptor descriptor = this.getDescriptor();
		CompositeEncoder output = encoder.beginStructure(descriptor);
		ChapterDetail.write(value, output, descriptor);
		output.endStructure(descriptor);
	}

	@Override
	public ChapterDetail deserialize(Decoder decoder) {
		SerialDescriptor descriptor = this.getDescriptor();
		CompositeDecoder input = decoder.beginStructure(descriptor);
		// Element 0 of this array of lazy holders supplies the strategy used to read the images
		// list, resolved here through getValue.
		Lazy[] childSerializers = ChapterDetail.cachedSerializers();
		List images = null;

		// Bit 0 is set once images has been read, so input with the key yields 1 and input without
		// it yields 0; the mask goes to the constructor together with the list.
		int seen1 = 0;
		if (input.decodeSequentially()) {
			images = (List)input.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)childSerializers[0].getValue(), null);
			seen1 = 1;
		} else {
			boolean reading = true;

			while(reading) {
				int index = input.decodeElementIndex(descriptor);
				switch (index) {
					case CompositeDecoder.DECODE_DONE:
						reading = false;
						break;
					case 0:
						// The list read so far is passed as the previous value, so a repeated
						// images key is decoded with the earlier list available.
						images = (List)input.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)childSerializers[0].getValue(), images);
						seen1 |= 1;
						break;
					default:
						// Any index other than 0 or DECODE_DONE is rejected, because the
						// descriptor lists no other element.
						throw new UnknownFieldException(index);
				}
			}
		}

		input.endStructure(descriptor);
		return new ChapterDetail(seen1, images, null);
	}

	@Override
	public KSerializer[] childSerializers() {
		return new KSerializer[] {(KSerializer)ChapterDetail.cachedSerializers()[0].getValue()};
	}

	@Override
	public SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public KSerializer[] typeParametersSerializers() {
		return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
	}

	static {
		PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.fr.twatt.ChapterDetail", INSTANCE, 1);
		// The false flag marks images as required, and its position makes it index 0, the index
		// both decode paths use.
		serialDescriptor.addElement("images", false);
		descriptor = serialDescriptor;
	}
}
