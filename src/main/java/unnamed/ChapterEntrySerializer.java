/*
 * Converts a ChapterEntry to and from the serialization framework's structured form with five
 * elements: a string id, an int number, and three nullable strings named title, accessType and
 * releasedAt. Encoding brackets ChapterEntry.write between beginStructure and endStructure.
 * Decoding fills local values either in one ordered pass or through an index-driven loop, then
 * passes them to the ChapterEntry constructor along with a bit mask of the elements read. The
 * decode switch, childSerializers and the addElement order in the static block all share indices 0
 * to 4, so reordering any one of them breaks the others.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ChapterEntrySerializer implements GeneratedSerializer<ChapterEntry> {
	public static final ChapterEntrySerializer INSTANCE = new ChapterEntrySerializer();
	private static final SerialDescriptor descriptor;

	private ChapterEntrySerializer() {
	}

	@Override
	public void serialize(Encoder encoder, ChapterEntry value) {
		SerialDescriptor descriptor = this.getDescriptor();
		CompositeEncoder output = encoder.beginStructure(descriptor);
		ChapterEntry.write(value, output, descriptor);
		output.endStructure(descriptor);
	}

	@Override
	public ChapterEntry deserialize(Decoder decoder) {
		SerialDescriptor descriptor = this.getDescriptor();
		CompositeDecoder input = decoder.beginStructure(descriptor);

		// Bit i is set when element i is read: id plus number gives 1|2 = 3, adding title gives 7,
		// and all five give 31.
		int seen1 = 0;
		String id = null;
		String title = null;
		String accessType = null;
		String releasedAt = null;
		// number starts at 0 and stays 0 when its key is absent, so only bit 1 of the mask tells
		// an absent number from a real 0.
		int number = 0;

		if (input.decodeSequentially()) {
			id = input.decodeStringElement(descriptor, 0);
			number = input.decodeIntElement(descriptor, 1);
			// The ordered pass reads every element in index order, so the mask reaches 31 by its
			// end.
			seen1 = 1 | 2;
			title = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
			seen1 |= 4;
			accessType = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, null);
			seen1 |= 8;
			releasedAt = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, null);
			seen1 |= 16;
		} else {
			boolean reading = true;

			while(reading) {
				int index = input.decodeElementIndex(descriptor);
				switch (index) {
					case CompositeDecoder.DECODE_DONE:
						reading = false;
						break;
					case 0:
						id = input.decodeStringElement(descriptor, 0);
						seen1 |= 1;
						break;
					case 1:
						number = input.decodeIntElement(descriptor, 1);
						seen1 |= 2;
						break;
					case 2:
						// The value read so far is passed as the previous value, so a repeated key
						// is decoded with the earlier value available; the same holds for indices
						// 3 and 4.
						title = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, title);
						seen1 |= 4;
						break;
					case 3:
						accessType = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, accessType);
						seen1 |= 8;
						break;
					case 4:
						releasedAt = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, releasedAt);
						seen1 |= 16;
						break;
					default:
						// Any index outside 0 to 4 that is not DECODE_DONE ends decoding with an
						// exception.
						throw new UnknownFieldException(index);
				}
			}
		}

		input.endStructure(descriptor);
		return new ChapterEntry(seen1, id, number, title, accessType, releasedAt, null);
	}

	@Override
	public KSerializer[] childSerializers() {
		// The serializers are listed in element order, and the last three are wrapped as nullable
		// to match the nullable decode calls for indices 2 to 4.
		return new KSerializer[] {StringSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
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
		PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.fr.twatt.ChapterEntry", INSTANCE, 5);
		serialDescriptor.addElement("id", false);
		serialDescriptor.addElement("number", false);
		// The true flag marks title, accessType and releasedAt as optional, while id and number
		// above stay required.
		serialDescriptor.addElement("title", true);
		serialDescriptor.addElement("accessType", true);
		serialDescriptor.addElement("releasedAt", true);
		descriptor = serialDescriptor;
	}
}
