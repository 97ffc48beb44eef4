package unnamed;

/**
 * Injects FollowFragment from a view plus the app component.
 */
public interface FollowComponent {
    void inject(FollowFragment target);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(FollowView view);

        FollowComponent build();
    }
}
