package unnamed;

import com.quaveno.net.app.network.HttpResult;
import com.quaveno.net.mvp.model.entity.HtEntity;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;

/**
 * The center model: the requests its presenter makes.
 */
public interface CenterContract {
    Observable<HttpResult<List<HtEntity>>> loadHtEntities(Map<String, String> parameter);
}
