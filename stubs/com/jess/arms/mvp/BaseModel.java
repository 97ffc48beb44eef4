// Stand-in for the MVPArms framework's BaseModel (com.jess.arms, not served).
package com.jess.arms.mvp;

import unnamed.RepositoryManager;

public class BaseModel {
    public RepositoryManager mRepositoryManager;

    public BaseModel(RepositoryManager repositoryManager) {
        mRepositoryManager = repositoryManager;
    }

    public void onDestroy() {
        mRepositoryManager = null;
    }
}
