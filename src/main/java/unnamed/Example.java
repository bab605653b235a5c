package unnamed;

import java.nio.file.Files;
import java.nio.file.Path;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

/**
 * The library's example: "Example KIND FILE" reads FILE as JSON through the serializer for KIND
 * (projects, series or chapter) and prints the decoded object written back to JSON.
 */
public final class Example {
	private Example() {
	}

	public static void main(String[] args) throws Exception {
		if (args.length != 2) {
			throw new IllegalArgumentException("usage: Example projects|series|chapter FILE");
		}
		String json = Files.readString(Path.of(args[1]));
		switch (args[0]) {
			case "projects":
				System.out.println(roundTrip(ProjectsResponseSerializer.INSTANCE, json));
				break;
			case "series":
				System.out.println(roundTrip(SeriesResponseSerializer.INSTANCE, json));
				break;
			case "chapter":
				System.out.println(roundTrip(ChapterResponseSerializer.INSTANCE, json));
				break;
			default:
				throw new IllegalArgumentException("unknown KIND " + args[0] + "; use projects, series or chapter");
		}
	}

	private static <T> String roundTrip(KSerializer<T> serializer, String json) {
		T value = Json.Default.decodeFromString(serializer, json);
		return Json.Default.encodeToString(serializer, value);
	}
}
