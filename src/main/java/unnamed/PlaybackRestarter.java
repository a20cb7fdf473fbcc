/*
 * Holds the player and resolver used to restart playback, both checked non-null at construction.
 * It also provides two static helpers: an empty string map and a JSON mapper.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.common.base.Preconditions;
import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.cosmos.player.v2.Player;

import java.util.Collections;
import java.util.Map;

/**
 * Holds the player and resolver used to restart playback with a new context.
 */
public final class PlaybackRestarter {
	/**
	 * Package-private so the callback in PlaybackRestarter$1 can reach the player through its
	 * owner reference.
	 */
	final Player player;
	public final Resolver resolver;

	public PlaybackRestarter(Player player, Resolver resolver) {
		this.player = Preconditions.checkNotNull(player);
		this.resolver = Preconditions.checkNotNull(resolver);
	}

	public static final Map<String, String> emptyStringMap = Collections.emptyMap();

	/**
	 * Built once, when the class initializes. Unknown JSON properties are ignored on read, empty
	 * beans serialize without error, and null fields are left out of the output.
	 */
	public static final ObjectMapper objectMapper = ServiceLocator.get(ObjectMapperFactory.class)
			.builder()
			.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
			.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
			.serializationInclusion(JsonInclude.Include.NON_NULL)
			.build();
}
