/*
 * Converts a ProjectsResponse to and from the serialization framework's structured form, as a
 * structure with one required element, a list named projects. Writing delegates the field to
 * ProjectsResponse.write inside a begin/end structure pair. Reading takes the list strategy from
 * ProjectsResponse.cachedSerializers and notes in a one-bit mask whether the list was present. It
 * then builds the response from that mask and the list.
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

public final class ProjectsResponseSerializer implements GeneratedSerializer<ProjectsResponse> {
	public static final ProjectsResponseSerializer INSTANCE = new ProjectsResponseSerializer();
	private static final SerialDescriptor descriptor;

	private ProjectsResponseSerializer() {
	}

	@Override
	public void serialize(Encoder encoder, ProjectsResponse value) {
		SerialDescriptor descriptor = this.getDescriptor();
		CompositeEncoder output = encoder.beginStructure(descriptor);
		ProjectsResponse.write(value, output, descriptor);
		output.endStructure(descriptor);
	}

	@Override
	public ProjectsResponse deserialize(Decoder decoder) {
		SerialDescriptor descriptor = this.getDescriptor();
		CompositeDecoder input = decoder.beginStructure(descriptor);
		// Element 0 of this array of lazy holders is the strategy for the projects list, resolved
		// through getValue at each decode call.
		Lazy[] childSerializers = ProjectsResponse.cachedSerializers();
		List projects = null;

		// The mask is 1 when projects was read and 0 when the key never appeared; in the second
		// case the list passed on is null.
		int seen1 = 0;
		if (input.decodeSequentially()) {
			projects = (List)input.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)childSerializers[0].getValue(), null);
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
						// The list decoded so far is passed as the previous value, so a repeated
						// projects key is decoded with it available.
						projects = (List)input.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)childSerializers[0].getValue(), projects);
						seen1 |= 1;
						break;
					default:
						// Any index other than 0 or DECODE_DONE is rejected, since the descriptor
						// describes only projects.
						throw new UnknownFieldException(index);
				}
			}
		}

		input.endStructure(descriptor);
		return new ProjectsResponse(seen1, projects, null);
	}

	@Override
	public KSerializer[] childSerializers() {
		// This resolves the same lazy entry that deserialize reads, so both describe element 0
		// with the same serializer.
		return new KSerializer[] {(KSerializer)ProjectsResponse.cachedSerializers()[0].getValue()};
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
		PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.fr.twatt.ProjectsResponse", INSTANCE, 1);
		// The false flag marks projects as required, and as the only element it takes index 0.
		serialDescriptor.addElement("projects", false);
		descriptor = serialDescriptor;
	}
}
