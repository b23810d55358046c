package com.solmevo.r01e.ejb.services.catalog;

/**
 * Bean class generated for R01ECatalogServicesSLBean: it adds the method state that the EJB
 * objects save, set to 128 around each business call and restore afterwards.
 */
public final class R01ECatalogServicesSL_vpwdqo_Impl
	extends R01ECatalogServicesSLBean
	implements R01ECatalogServicesSL_vpwdqo_Intf
{
	private int __WL_method_state;

	public R01ECatalogServicesSL_vpwdqo_Impl() {
		super();
	}

	public int __WL_getMethodState() {
		return __WL_method_state;
	}

	public void __WL_setMethodState(int methodState) {
		__WL_method_state = methodState;
	}

	public void unsetSessionContext() {
		/* nothing */
	}
}
