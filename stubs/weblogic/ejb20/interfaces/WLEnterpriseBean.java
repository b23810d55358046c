/*
 * Stand-in for the WebLogic EJB container's bean contract: a session bean whose generated
 * subclass keeps the method state the EJB objects save and restore around each call.
 */
package weblogic.ejb20.interfaces;

import javax.ejb.SessionBean;

public interface WLEnterpriseBean extends SessionBean {

	public int __WL_getMethodState();

	public void __WL_setMethodState(int methodState);
}
