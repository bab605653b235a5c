/*
 * Converts a SeriesResponse to and from the serialization framework's structured form with three
 * elements: a required Project, a required chapters list and an optional, nullable mainTeam Team.
 * The nested Project and Team values go through the singletons of their own serializers. The list
 * strategy comes from entry 1 of SeriesResponse.cachedSerializers. Decoding collects the three
 * values and a bit mask of which were read, then builds the response. Element indices 0 to 2 set
 * by the static block must stay aligned with the decode switch and childSerializers.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SeriesResponseSerializer implements GeneratedSerializer<SeriesResponse> {
	public static final SeriesResponseSerializer INSTANCE = new SeriesResponseSerializer();
	private static final SerialDescriptor descriptor;

	private SeriesResponseSerializer() {
	}

	@Override
	public void serialize(Encoder encoder, SeriesResponse value) {
		SerialDescriptor descriptor = this.getDescriptor();
		CompositeEncoder output = encoder.beginStructure(descriptor);
		SeriesResponse.write(value, output, descriptor);
		output.endStructure(descriptor);
	}

	@Override
	public SeriesResponse deserialize(Decoder decoder) {
		SerialDescriptor descriptor = this.getDescriptor();
		CompositeDecoder input = decoder.beginStructure(descriptor);
		// Only entry 1 of this array is used here, for the chapters list; project and mainTeam use
		// their serializer singletons directly.
		Lazy[] childSerializers = SeriesResponse.cachedSerializers();

		// Bit i marks element i as read: project plus chapters gives 1|2 = 3, and with mainTeam
		// the mask is 7.
		int seen1 = 0;
		Project project = null;
		List chapters = null;
		// mainTeam ends up null both when its key is absent and when the input holds null; only
		// bit 2 tells the two apart.
		Team mainTeam = null;

		if (input.decodeSequentially()) {
			project = input.decodeSerializableElement(descriptor, 0, ProjectSerializer.INSTANCE, null);
			seen1 |= 1;
			chapters = (List)input.decodeSerializableElement(descriptor, 1, (DeserializationStrategy)childSerializers[1].getValue(), null);
			seen1 |= 2;
			// mainTeam is the only element decoded as nullable, matching the nullable Team
			// serializer listed in childSerializers.
			mainTeam = input.decodeNullableSerializableElement(descriptor, 2, TeamSerializer.INSTANCE, null);
			seen1 |= 4;
		} else {
			boolean reading = true;

			while(reading) {
				int index = input.decodeElementIndex(descriptor);
				switch (index) {
					case CompositeDecoder.DECODE_DONE:
						reading = false;
						break;
					case 0:
						project = input.decodeSerializableElement(descriptor, 0, ProjectSerializer.INSTANCE, project);
						seen1 |= 1;
						break;
					case 1:
						chapters = (List)input.decodeSerializableElement(descriptor, 1, (DeserializationStrategy)childSerializers[1].getValue(), chapters);
						seen1 |= 2;
						break;
					case 2:
						mainTeam = input.decodeNullableSerializableElement(descriptor, 2, TeamSerializer.INSTANCE, mainTeam);
						seen1 |= 4;
						break;
					default:
						// Any index outside 0 to 2 that is not DECODE_DONE ends decoding with an
						// exception.
						throw new UnknownFieldException(index);
				}
			}
		}

		input.endStructure(descriptor);
		return new SeriesResponse(seen1, project, chapters, mainTeam, null);
	}

	@Override
	public KSerializer[] childSerializers() {
		Lazy[] childSerializers = SeriesResponse.cachedSerializers();
		// The entries follow element order, and index 1 is resolved from the same lazy array that
		// deserialize reads.
		return new KSerializer[] {ProjectSerializer.INSTANCE, (KSerializer)childSerializers[1].getValue(), BuiltinSerializersKt.getNullable(TeamSerializer.INSTANCE)};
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
		PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.fr.twatt.SeriesResponse", INSTANCE, 3);
		serialDescriptor.addElement("project", false);
		serialDescriptor.addElement("chapters", false);
		// The true flag makes mainTeam optional, while project and chapters above are required.
		serialDescriptor.addElement("mainTeam", true);
		descriptor = serialDescriptor;
	}
}
