package unnamed;

import com.quaveno.net.app.network.HttpResult;
import com.quaveno.net.mvp.model.entity.IconEntity;
import io.reactivex.Observable;
import java.util.List;

/**
 * The choose icon model: the requests its presenter makes.
 */
public interface ChooseIconContract {
    Observable<HttpResult<List<IconEntity>>> loadIconList();
}
