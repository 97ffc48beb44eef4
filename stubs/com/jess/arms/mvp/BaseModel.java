// Stand-in for the MVPArms framework's BaseModel (com.jess.arms, not served).
package com.jess.arms.mvp;

import unnamed.RepositoryHub;

public class BaseModel {
    public RepositoryHub mRepositoryManager;

    public BaseModel(RepositoryHub repositoryManager) {
        mRepositoryManager = repositoryManager;
    }

    public void onDestroy() {
        mRepositoryManager = null;
    }
}
