package unnamed;

import com.quaveno.net.app.network.HttpResult;
import com.quaveno.net.mvp.model.entity.HtEntity;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;

/**
 * The encyclopedia model: the requests its presenter makes.
 */
public interface EncyclopediaContract {
    Observable<HttpResult<List<HtEntity>>> loadEncyclopediaList(Map<String, String> parameter);
}
