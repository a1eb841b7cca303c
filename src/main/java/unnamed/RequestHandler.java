package unnamed;

import com.rallato.tabgreater.core.data.popular.PopularPairParser$CoinDto;

import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/** Reads the popular-coins response of {@link CoinMarketsClient}: a JSON array of coins. */
public final class RequestHandler {
    private final Json json = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        builder.setCoerceInputValues(true);
        return kotlin.Unit.INSTANCE;
    });

    /** The coins in the order the server sent them. */
    public List<PopularPairParser$CoinDto> parse(String body) {
        return (List<PopularPairParser$CoinDto>) json.decodeFromString(
                BuiltinSerializersKt.ListSerializer(PopularPairParser$CoinDto.Companion.serializer()), body);
    }
}
