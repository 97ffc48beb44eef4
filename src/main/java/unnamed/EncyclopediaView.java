package unnamed;

import com.quaveno.net.mvp.model.entity.HtEntity;
import java.util.List;

/**
 * The encyclopedia screen as its presenter sees it.
 */
public interface EncyclopediaView extends IView {
    void showCategories(List<HtEntity> tests);
}
