/*
 * A greenDAO converter that stores a list of integers as a JSON array string and parses it back;
 * for example, [3, 7] is stored as "[3,7]".
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * A point's icon ids, stored as JSON text.
 */
public class IconListConverter implements PropertyConverter<List<Integer>, String> {
    private static final Gson GSON = new Gson();

    @Override
    public List<Integer> convertToEntityProperty(String databaseValue) {
        // The anonymous TypeToken keeps the generic element type, so Gson builds Integer elements
        // instead of doubles.
        return GSON.fromJson(databaseValue, new TypeToken<List<Integer>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<Integer> entityProperty) {
        return GSON.toJson(entityProperty);
    }
}
