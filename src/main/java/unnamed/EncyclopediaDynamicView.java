package unnamed;

import com.quaveno.net.mvp.model.entity.Ht2Entity;
import java.util.List;

/**
 * The encyclopedia dynamic screen as its presenter sees it.
 */
public interface EncyclopediaDynamicView extends IView {
    void showDynamicList(List<Ht2Entity> list);
}
