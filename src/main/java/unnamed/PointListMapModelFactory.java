package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.quaveno.net.mvp.model.PointListMapModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes the PointListMap model with its repository manager, Gson and Application.
 */
public final class PointListMapModelFactory implements Factory<PointListMapModel> {
    private final Provider<RepositoryHub> repositoryHubProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    private PointListMapModelFactory(Provider<RepositoryHub> repositoryHubProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryHubProvider = repositoryHubProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static PointListMapModelFactory create(Provider<RepositoryHub> repositoryHubProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PointListMapModelFactory(repositoryHubProvider, gsonProvider, applicationProvider);
    }

    @Override
    public PointListMapModel get() {
        PointListMapModel model = new PointListMapModel(repositoryHubProvider.get());
        model.repositoryManager = gsonProvider.get();
        model.appContext = applicationProvider.get();
        return model;
    }
}
