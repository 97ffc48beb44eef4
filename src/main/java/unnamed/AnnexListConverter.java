/*
 * Lets greenDAO store a point's attachment list as one JSON string column and read it back, using
 * one shared Gson instance.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quaveno.net.mvp.model.entity.PointEntity;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * A point's attachments (photos), stored as JSON text.
 */
public class AnnexListConverter implements PropertyConverter<List<PointEntity.AnnexListBean>, String> {
    private static final Gson GSON = new Gson();

    @Override
    public List<PointEntity.AnnexListBean> convertToEntityProperty(String databaseValue) {
        // The anonymous TypeToken keeps the element type, so Gson builds AnnexListBean items
        // rather than plain maps.
        return GSON.fromJson(databaseValue, new TypeToken<List<PointEntity.AnnexListBean>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<PointEntity.AnnexListBean> entityProperty) {
        return GSON.toJson(entityProperty);
    }
}
