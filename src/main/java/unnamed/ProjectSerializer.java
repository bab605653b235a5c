/*
 * Converts Project to and from a kotlinx.serialization format as a structure of two string
 * elements. serialize opens the structure, lets Project.write emit the fields and then closes it.
 * deserialize reads the elements either in fixed order or by index, records the ones that arrived
 * in a bit mask, and passes that mask to Project's constructor, which rejects incomplete input.
 * The descriptor is built once in the static initializer from the prefix of TeamSerializer's
 * serial name.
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

/**
 * Serializer for Project with two required string elements, "id" and "title".
 */
public final class ProjectSerializer implements GeneratedSerializer<Project> {
	public static final ProjectSerializer INSTANCE = new ProjectSerializer();
	private static final SerialDescriptor descriptor;

	private ProjectSerializer() {
	}

	@Override
	public void serialize(Encoder encoder, Project value) {
		SerialDescriptor descriptor = this.getDescriptor();
		CompositeEncoder output = encoder.beginStructure(descriptor);
		Project.write(value, output, descriptor);
		output.endStructure(descriptor);
	}

	@Override
	public Project deserialize(Decoder decoder) {
		SerialDescriptor descriptor = this.getDescriptor();
		CompositeDecoder input = decoder.beginStructure(descriptor);

		// Bit i of seen1 is set once element i is read: 1 for id, 2 for title.
		int seen1 = 0;
		String id = null;
		String title = null;

		// This path is for decoders that deliver every element in order. Both bits are set without
		// checking which elements were present.
		if (input.decodeSequentially()) {
			id = input.decodeStringElement(descriptor, 0);
			title = input.decodeStringElement(descriptor, 1);
			seen1 = 1 | 2;
		} else {
			boolean reading = true;

			while(reading) {
				// Indices can arrive in any order. A repeated index overwrites the earlier value
				// and sets a bit that is already set. DECODE_DONE ends the loop.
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
						title = input.decodeStringElement(descriptor, 1);
						seen1 |= 2;
						break;
					default:
						throw new UnknownFieldException(index);
				}
			}
		}

		input.endStructure(descriptor);
		// The marker is passed as null. A mask other than 3 makes the constructor throw, so an
		// incomplete Project never reaches the caller.
		return new Project(seen1, id, title, null);
	}

	@Override
	public KSerializer[] childSerializers() {
		return new KSerializer[] {StringSerializer.INSTANCE, StringSerializer.INSTANCE};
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
		// The serial name takes the same prefix as the other descriptors, read off Team's.
		String team = TeamSerializer.INSTANCE.getDescriptor().getSerialName();
		// The prefix keeps everything up to and including the last dot. A name with no dot gives
		// lastIndexOf -1 and an empty prefix, which leaves just "Project". The 2 is the element
		// count for the two addElement calls.
		PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(team.substring(0, team.lastIndexOf('.') + 1) + "Project", INSTANCE, 2);
		serialDescriptor.addElement("id", false);
		serialDescriptor.addElement("title", false);
		descriptor = serialDescriptor;
	}
}
