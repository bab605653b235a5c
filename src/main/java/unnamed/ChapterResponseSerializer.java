/*
 * Converts a ChapterResponse to and from the serialization framework's structured form; the
 * structure has one required element, chapter, which holds a ChapterDetail. The nested value is
 * read and written through ChapterDetailSerializer.INSTANCE, so the whole chapter object is
 * decoded inside this structure before the outer one is closed. Decoding records in bit 0 of a
 * mask whether chapter was read and hands the mask and the value to the ChapterResponse
 * constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ChapterResponseSerializer implements GeneratedSerializer<ChapterResponse> {
	public static final ChapterResponseSerializer INSTANCE = new ChapterResponseSerializer();
	private static final SerialDescriptor descriptor;

	private ChapterResponseSerializer() {
	}

	@Override
	public void serialize(Encoder encoder, ChapterResponse value) {
		SerialDescriptor descriptor = this.getDescriptor();
		CompositeEncoder output = encoder.beginStructure(descriptor);
		ChapterResponse.write(value, output, descriptor);
		output.endStructure(descriptor);
	}

	@Override
	public ChapterResponse deserialize(Decoder decoder) {
		SerialDescriptor descriptor = this.getDescriptor();
		CompositeDecoder input = decoder.beginStructure(descriptor);

		int seen1 = 0;
		// chapter stays null when its key is absent, and in that case the constructor receives a
		// mask of 0 along with the null.
		ChapterDetail chapter = null;

		if (input.decodeSequentially()) {
			chapter = input.decodeSerializableElement(descriptor, 0, ChapterDetailSerializer.INSTANCE, null);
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
						// Passing the chapter already read as the previous value lets a repeated
						// key be decoded against it.
						chapter = input.decodeSerializableElement(descriptor, 0, ChapterDetailSerializer.INSTANCE, chapter);
						seen1 |= 1;
						break;
					default:
						throw new UnknownFieldException(index);
				}
			}
		}

		// endStructure has to follow the last element read, so that the decoder leaves this
		// structure before the caller continues.
		input.endStructure(descriptor);
		return new ChapterResponse(seen1, chapter, null);
	}

	@Override
	public KSerializer[] childSerializers() {
		// The single entry matches element 0 and is the same serializer the decode path uses.
		return new KSerializer[] {ChapterDetailSerializer.INSTANCE};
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
		PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.fr.twatt.ChapterResponse", INSTANCE, 1);
		serialDescriptor.addElement("chapter", false);
		descriptor = serialDescriptor;
	}
}
