/*
 * Lets greenDAO keep a road book's lines, which are a list of point lists, in one text column as
 * JSON.
 */
package com.quaveno.net.mvp.model.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * A road book's lines, each the list of its points, stored as JSON text.
 */
public class LineListConverter implements PropertyConverter<List<List<PointEntity>>, String> {
    private static final Gson GSON = new Gson();

    @Override
    public List<List<PointEntity>> convertToEntityProperty(String databaseValue) {
        // The anonymous TypeToken keeps the nested generic type, so Gson builds PointEntity
        // objects for the inner items instead of maps.
        return GSON.fromJson(databaseValue, new TypeToken<List<List<PointEntity>>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<List<PointEntity>> entityProperty) {
        return GSON.toJson(entityProperty);
    }
}
