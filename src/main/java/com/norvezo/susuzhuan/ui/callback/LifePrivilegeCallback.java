/*
 * View callback that receives the loaded life privilege entries as a list of LifePrivilege beans.
 */
package com.norvezo.susuzhuan.ui.callback;

import com.norvezo.susuzhuan.base1.PresenterView;
import com.norvezo.susuzhuan.bean.LifePrivilege;

import java.util.List;

public interface LifePrivilegeCallback extends PresenterView {
    void onLifePrivilegeLoaded(List<LifePrivilege> data);
}
