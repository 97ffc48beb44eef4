/*
 * Builds a PointListMap model each time get is called. The repository manager goes to the
 * constructor, and Gson and the Application are then set on fields, so gson and appContext are
 * still null while the constructor runs. The factory only holds the three providers and reads none
 * of them until get.
 */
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
    private final Provider<RepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    private PointListMapModelFactory(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static PointListMapModelFactory create(Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PointListMapModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public PointListMapModel get() {
        // Each call asks every provider again and makes a new model, so no model is cached here.
        PointListMapModel model = new PointListMapModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.appContext = applicationProvider.get();
        return model;
    }
}
