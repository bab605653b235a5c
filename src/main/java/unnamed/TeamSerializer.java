/*
 * Converts a Team to and from the serialization framework's structured form, as a structure
 * holding one required string element, name. Encoding wraps Team.write in beginStructure and
 * endStructure. Decoding reads the string in order or by index, records its presence in bit 0 of a
 * mask, and passes the mask and the name to the Team constructor.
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
import kotlinx.serialization.internal.StringSerializer;

public final class TeamSerializer implements GeneratedSerializer<Team> {
	public static final TeamSerializer INSTANCE = new TeamSerializer();
	private static final SerialDescriptor descriptor;

	private TeamSerializer() {
	}

	@Override
	public void serialize(Encoder encoder, Team value) {
		SerialDescriptor descriptor = this.getDescriptor();
		CompositeEncoder output = encoder.beginStructure(descriptor);
		Team.write(value, output, descriptor);
		output.endStructure(descriptor);
	}

	@Override
	public Team deserialize(Decoder decoder) {
		SerialDescriptor descriptor = this.getDescriptor();
		CompositeDecoder input = decoder.beginStructure(descriptor);

		// The mask stays 0 and name stays null when no name key is read; one read sets the mask to
		// 1.
		int seen1 = 0;
		String name = null;

		if (input.decodeSequentially()) {
			name = input.decodeStringElement(descriptor, 0);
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
						// A repeated name key overwrites the earlier string, because string
						// elements take no previous value.
						name = input.decodeStringElement(descriptor, 0);
						seen1 |= 1;
						break;
					default:
						// Any index other than 0 or DECODE_DONE is rejected, because name is the
						// only element described.
						throw new UnknownFieldException(index);
				}
			}
		}

		input.endStructure(descriptor);
		return new Team(seen1, name, null);
	}

	@Override
	public KSerializer[] childSerializers() {
		// The single string serializer corresponds to element 0, name.
		return new KSerializer[] {StringSerializer.INSTANCE};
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
		PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.fr.twatt.Team", INSTANCE, 1);
		// The false flag marks name as required, at index 0.
		serialDescriptor.addElement("name", false);
		descriptor = serialDescriptor;
	}
}
