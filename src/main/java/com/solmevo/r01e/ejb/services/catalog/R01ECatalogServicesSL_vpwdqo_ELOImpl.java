/*
 * Implements the catalog services local interface by forwarding each business call to a bean
 * instance obtained through the WebLogic stateless local-object base class. Every business method
 * follows one sequence: read its MethodDescriptor from the local home, call preInvoke to get an
 * InvocationWrapper holding the bean, set the bean's method state to 128 for the duration of the
 * call and then put the old value back, and hand any Throwable from the call to postInvoke.
 * Exceptions leaving postInvoke are rethrown as EJBException or as a declared catalog exception;
 * any other Exception is wrapped in a new EJBException carrying its stack trace text. A bean's
 * return value reaches the caller only after postInvoke returns normally, and Java serialization
 * of an instance is refused in both directions.
 */
package com.solmevo.r01e.ejb.services.catalog;

import com.solmevo.r01m.exceptions.R01MCatalogException;
import com.solmevo.r01m.exceptions.R01MDuplicateCatalogElementException;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.ejb.EJBException;

import weblogic.ejb20.internal.DummyContextHandler;
import weblogic.ejb20.internal.EJBContextHandler;
import weblogic.ejb20.internal.InvocationWrapper;
import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.NeedRealContextHandlerError;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * Declared final, so the call sequence in each method cannot be overridden; it is Serializable in
 * type only, since writeObject and readObject both throw. PlatformConstants is implemented here
 * and is also referenced by name for EOL.
 */
public final class R01ECatalogServicesSL_vpwdqo_ELOImpl extends weblogic.ejb20.internal.StatelessEJBLocalObject implements com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLLocal, PlatformConstants, java.io.Serializable
{

  /**
   * Delegates doLoadBranches to the bean, passing branchCriteria unchanged and returning the
   * bean's collection. EJBException and R01MCatalogException reach the caller as they were thrown;
   * anything else arrives wrapped in EJBException.
   */
  public java.util.Collection doLoadBranches(java.util.List branchCriteria) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MCatalogException
  {
    MethodDescriptor method = null;
    InvocationWrapper wrapper = null;
    Throwable t = null;
    java.util.Collection theCollection = null;

    // The local home is cast to the concrete LocalHomeImpl because the per-method descriptors are
    // fields of that class, not of the EJBLocalHome interface; a home of any other type raises
    // ClassCastException here, before any container work starts.
    R01ECatalogServicesSL_vpwdqo_LocalHomeImpl beanHome = (R01ECatalogServicesSL_vpwdqo_LocalHomeImpl)this.getEJBLocalHome();

    // preInvoke, the fallback context handler and postInvoke all receive this same descriptor
    // object. A copy of this block made for another bean method therefore needs that method's own
    // descriptor field on the home.
    method = beanHome.md_eo_doLoadBranches_java_util_List;

    try {
        // The first attempt passes the shared DummyContextHandler.THE_ONE, so no argument array is
        // built on the common path.
        wrapper = super.preInvoke(method, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
        // When the base class signals NeedRealContextHandlerError, preInvoke is repeated with an
        // EJBContextHandler that holds the descriptor and the arguments in parameter order, here
        // the single branchCriteria list. If this second preInvoke throws, the method exits before
        // the bean is fetched and postInvoke is not called.
        wrapper = super.preInvoke(method, new EJBContextHandler(method, new Object[]{branchCriteria}));
    }

    // The bean is fetched from the wrapper on every call rather than kept in this object. The cast
    // to the Intf type exposes both the business methods and the __WL_ state accessors.
    R01ECatalogServicesSL_vpwdqo_Intf theTargetBean = (R01ECatalogServicesSL_vpwdqo_Intf) wrapper.getBean();

    // The previous method state is read before it is changed so that the finally block can put
    // back exactly that value, whatever it was.
    int oldMethodState = theTargetBean.__WL_getMethodState();
    try {
        // The state is set inside the try, so even a failure from the setter reaches the catch and
        // the finally block.
        theTargetBean.__WL_setMethodState(128);
        // The bean's result is kept in a local variable and returned only after postInvoke
        // completes.
        theCollection = theTargetBean.doLoadBranches(branchCriteria);
    } catch (Throwable t2) {
        // Every Throwable, Errors included, is captured here rather than propagated, so the state
        // restore and postInvoke still run after a failed call; what the caller then sees is
        // decided by postInvoke and the chain below.
        t = t2;
    } finally {
        // Restoring in finally keeps the bean's method state from staying at 128 after either a
        // normal return or a throw.
        theTargetBean.__WL_setMethodState(oldMethodState);
    }

    try {
        // postInvoke receives t, which is still null when the bean call returned normally. It runs
        // after the state restore, so the bean is back in its prior state by then.
        super.postInvoke(wrapper, t);
    } catch (Exception ex) {
        // Only Exception subclasses are caught, so an Error thrown by postInvoke passes up
        // unchanged. EJBException is tested first, so unchecked container failures keep their
        // original type and are not wrapped again.
        if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof R01MCatalogException) {
            // R01MCatalogException is the only checked exception this method declares, so it is
            // the only checked type rethrown as is.
            throw (R01MCatalogException) ex;
        } else {
            // Any other Exception, for example a checked one the signature cannot declare, becomes
            // a new EJBException. Its message names the bean method, then appends the platform
            // line separator and the full stack trace text of ex, and ex is also kept as the
            // cause.
            throw new EJBException("Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doLoadBranches():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
        }
    }
    
    // Reached only when postInvoke completes normally; if the bean threw and postInvoke still
    // returned, theCollection is still null and null is returned.
    return theCollection;
  }

  /**
   * Void counterpart of the same sequence: the relations list goes to the bean's
   * doUpdateOrderRelations and nothing is returned, so a caller learns of a failure only through
   * an exception leaving postInvoke.
   */
  public void doUpdateOrderRelations(java.util.List relations) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MCatalogException
  {
    MethodDescriptor method = null;
    InvocationWrapper wrapper = null;
    // No result variable exists here; t is the only value carried from the bean call to
    // postInvoke.
    Throwable t = null;

    R01ECatalogServicesSL_vpwdqo_LocalHomeImpl beanHome = (R01ECatalogServicesSL_vpwdqo_LocalHomeImpl)this.getEJBLocalHome();

    method = beanHome.md_eo_doUpdateOrderRelations_java_util_List;

    try {
        wrapper = super.preInvoke(method, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
        // The relations list is the single element of the handler's argument array.
        wrapper = super.preInvoke(method, new EJBContextHandler(method, new Object[]{relations}));
    }

    R01ECatalogServicesSL_vpwdqo_Intf theTargetBean = (R01ECatalogServicesSL_vpwdqo_Intf) wrapper.getBean();

    int oldMethodState = theTargetBean.__WL_getMethodState();
    try {
        theTargetBean.__WL_setMethodState(128);
        // relations is handed over exactly as received, null included; any checking of it is left
        // to the bean.
        theTargetBean.doUpdateOrderRelations(relations);
    } catch (Throwable t2) {
        t = t2;
    } finally {
        theTargetBean.__WL_setMethodState(oldMethodState);
    }

    try {
        super.postInvoke(wrapper, t);
    } catch (Exception ex) {
        // The rethrow chain matches doLoadBranches, since this method declares the same two
        // exceptions.
        if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof R01MCatalogException) {
            throw (R01MCatalogException) ex;
        } else {
            // The wrapped message names doUpdateOrderRelations, so a logged trace shows which
            // delegation failed.
            throw new EJBException("Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doUpdateOrderRelations():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
        }
    }
    
  }

  /**
   * Passes the label search filter object to the bean's doSearchLabel and returns its collection;
   * no filtering or post-processing happens in this class.
   */
  public java.util.Collection doSearchLabel(com.solmevo.r01m.objects.cataloguing.structures.R01MLabelSearchFilter r01mLabelSearchFilter) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MCatalogException
  {
    MethodDescriptor method = null;
    InvocationWrapper wrapper = null;
    Throwable t = null;
    java.util.Collection theCollection = null;

    R01ECatalogServicesSL_vpwdqo_LocalHomeImpl beanHome = (R01ECatalogServicesSL_vpwdqo_LocalHomeImpl)this.getEJBLocalHome();

    method = beanHome.md_eo_doSearchLabel_com_solmevo_r01m_objects_cataloguing_structures_R01MLabelSearchFilter;

    try {
        wrapper = super.preInvoke(method, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
        // The fallback handler records a reference to the filter object itself, because an array
        // initializer stores references, not copies.
        wrapper = super.preInvoke(method, new EJBContextHandler(method, new Object[]{r01mLabelSearchFilter}));
    }

    R01ECatalogServicesSL_vpwdqo_Intf theTargetBean = (R01ECatalogServicesSL_vpwdqo_Intf) wrapper.getBean();

    int oldMethodState = theTargetBean.__WL_getMethodState();
    try {
        theTargetBean.__WL_setMethodState(128);
        // A null filter reaches the bean unchanged; this layer adds no validation.
        theCollection = theTargetBean.doSearchLabel(r01mLabelSearchFilter);
    } catch (Throwable t2) {
        t = t2;
    } finally {
        theTargetBean.__WL_setMethodState(oldMethodState);
    }

    try {
        super.postInvoke(wrapper, t);
    } catch (Exception ex) {
        if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof R01MCatalogException) {
            throw (R01MCatalogException) ex;
        } else {
            throw new EJBException("Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doSearchLabel():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
        }
    }
    
    // Null when the bean returned null, and also when the bean threw but postInvoke returned
    // normally.
    return theCollection;
  }

  /**
   * Forwards r01mBag to the bean's doCreateBag and returns the String it yields. This method and
   * doCreateStructure are the two here that also declare R01MDuplicateCatalogElementException.
   */
  public java.lang.String doCreateBag(com.solmevo.r01m.objects.cataloguing.structures.R01MBag r01mBag) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MCatalogException, com.solmevo.r01m.exceptions.R01MDuplicateCatalogElementException
  {
    MethodDescriptor method = null;
    InvocationWrapper wrapper = null;
    Throwable t = null;
    // theString is read only after postInvoke returns, so the caller never receives a value before
    // postInvoke has run.
    java.lang.String theString = null;

    R01ECatalogServicesSL_vpwdqo_LocalHomeImpl beanHome = (R01ECatalogServicesSL_vpwdqo_LocalHomeImpl)this.getEJBLocalHome();

    method = beanHome.md_eo_doCreateBag_com_solmevo_r01m_objects_cataloguing_structures_R01MBag;

    try {
        wrapper = super.preInvoke(method, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
        // r01mBag is the lone element of the fallback handler's argument array.
        wrapper = super.preInvoke(method, new EJBContextHandler(method, new Object[]{r01mBag}));
    }

    R01ECatalogServicesSL_vpwdqo_Intf theTargetBean = (R01ECatalogServicesSL_vpwdqo_Intf) wrapper.getBean();

    int oldMethodState = theTargetBean.__WL_getMethodState();
    try {
        theTargetBean.__WL_setMethodState(128);
        // The bag is passed by reference in a direct Java call, so any field the bean sets on it
        // is visible to the caller afterwards.
        theString = theTargetBean.doCreateBag(r01mBag);
    } catch (Throwable t2) {
        t = t2;
    } finally {
        theTargetBean.__WL_setMethodState(oldMethodState);
    }

    try {
        super.postInvoke(wrapper, t);
    } catch (Exception ex) {
        if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof R01MCatalogException) {
            throw (R01MCatalogException) ex;
        } else if (ex instanceof R01MDuplicateCatalogElementException) {
            // R01MCatalogException is tested before this branch. Whichever of the two branches
            // matches, a duplicate-element exception reaches the caller unwrapped, so their order
            // does not change the outcome for it.
            throw (R01MDuplicateCatalogElementException) ex;
        } else {
            // Any other Exception is wrapped, with doCreateBag named in the message and ex kept as
            // the cause.
            throw new EJBException("Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doCreateBag():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
        }
    }
    
    // Returned only when postInvoke completes normally.
    return theString;
  }

  /**
   * Hands a label and a bag oid to the bean's doCreateLabel and returns its String. Only
   * R01MCatalogException is declared, so this rethrow chain has no duplicate-element branch,
   * unlike the one in doCreateBag.
   */
  public java.lang.String doCreateLabel(com.solmevo.r01m.objects.cataloguing.structures.R01MLabel r01mLabel, java.lang.String bagOid) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MCatalogException
  {
    MethodDescriptor method = null;
    InvocationWrapper wrapper = null;
    Throwable t = null;
    java.lang.String theString = null;

    R01ECatalogServicesSL_vpwdqo_LocalHomeImpl beanHome = (R01ECatalogServicesSL_vpwdqo_LocalHomeImpl)this.getEJBLocalHome();

    method = beanHome.md_eo_doCreateLabel_com_solmevo_r01m_objects_cataloguing_structures_R01MLabelS;

    try {
        wrapper = super.preInvoke(method, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
        // Handler arguments follow the signature order, r01mLabel first and bagOid second, which
        // is the same order used in the bean call below.
        wrapper = super.preInvoke(method, new EJBContextHandler(method, new Object[]{r01mLabel, bagOid}));
    }

    R01ECatalogServicesSL_vpwdqo_Intf theTargetBean = (R01ECatalogServicesSL_vpwdqo_Intf) wrapper.getBean();

    int oldMethodState = theTargetBean.__WL_getMethodState();
    try {
        theTargetBean.__WL_setMethodState(128);
        // bagOid is passed along unchanged as the second argument; this class does not look at it.
        theString = theTargetBean.doCreateLabel(r01mLabel, bagOid);
    } catch (Throwable t2) {
        t = t2;
    } finally {
        theTargetBean.__WL_setMethodState(oldMethodState);
    }

    try {
        super.postInvoke(wrapper, t);
    } catch (Exception ex) {
        if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof R01MCatalogException) {
            throw (R01MCatalogException) ex;
        } else {
            throw new EJBException("Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doCreateLabel():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
        }
    }
    
    return theString;
  }

  /**
   * Loads structures for one label id through the bean's doLoadStructuresWithLabel and returns the
   * bean's collection as is.
   */
  public java.util.Collection doLoadStructuresWithLabel(java.lang.String labelId) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MCatalogException
  {
    MethodDescriptor method = null;
    InvocationWrapper wrapper = null;
    Throwable t = null;
    java.util.Collection theCollection = null;

    R01ECatalogServicesSL_vpwdqo_LocalHomeImpl beanHome = (R01ECatalogServicesSL_vpwdqo_LocalHomeImpl)this.getEJBLocalHome();

    method = beanHome.md_eo_doLoadStructuresWithLabel_S;

    try {
        wrapper = super.preInvoke(method, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
        // labelId is the only argument recorded by the fallback handler.
        wrapper = super.preInvoke(method, new EJBContextHandler(method, new Object[]{labelId}));
    }

    R01ECatalogServicesSL_vpwdqo_Intf theTargetBean = (R01ECatalogServicesSL_vpwdqo_Intf) wrapper.getBean();

    int oldMethodState = theTargetBean.__WL_getMethodState();
    try {
        theTargetBean.__WL_setMethodState(128);
        // The collection object from the bean is returned without being copied or wrapped.
        theCollection = theTargetBean.doLoadStructuresWithLabel(labelId);
    } catch (Throwable t2) {
        t = t2;
    } finally {
        theTargetBean.__WL_setMethodState(oldMethodState);
    }

    try {
        super.postInvoke(wrapper, t);
    } catch (Exception ex) {
        if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof R01MCatalogException) {
            throw (R01MCatalogException) ex;
        } else {
            throw new EJBException("Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doLoadStructuresWithLabel():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
        }
    }
    
    return theCollection;
  }

  /**
   * Void delegation of doSaveLabel; the label object is the sole input and no value comes back.
   */
  public void doSaveLabel(com.solmevo.r01m.objects.cataloguing.structures.R01MLabel r01mLabel) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MCatalogException
  {
    MethodDescriptor method = null;
    InvocationWrapper wrapper = null;
    Throwable t = null;

    R01ECatalogServicesSL_vpwdqo_LocalHomeImpl beanHome = (R01ECatalogServicesSL_vpwdqo_LocalHomeImpl)this.getEJBLocalHome();

    method = beanHome.md_eo_doSaveLabel_com_solmevo_r01m_objects_cataloguing_structures_R01MLabel;

    try {
        wrapper = super.preInvoke(method, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
        // The label is the single handler argument.
        wrapper = super.preInvoke(method, new EJBContextHandler(method, new Object[]{r01mLabel}));
    }

    R01ECatalogServicesSL_vpwdqo_Intf theTargetBean = (R01ECatalogServicesSL_vpwdqo_Intf) wrapper.getBean();

    int oldMethodState = theTargetBean.__WL_getMethodState();
    try {
        theTargetBean.__WL_setMethodState(128);
        // The caller can tell the save succeeded only because no exception leaves postInvoke.
        theTargetBean.doSaveLabel(r01mLabel);
    } catch (Throwable t2) {
        t = t2;
    } finally {
        theTargetBean.__WL_setMethodState(oldMethodState);
    }

    try {
        // postInvoke runs after the bean's state has been restored, the same order used by the
        // load methods.
        super.postInvoke(wrapper, t);
    } catch (Exception ex) {
        if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof R01MCatalogException) {
            throw (R01MCatalogException) ex;
        } else {
            throw new EJBException("Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doSaveLabel():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
        }
    }
    
  }

  /**
   * Delegates doLoadSimilarLabels with labelOid and returns the bean's collection. Any matching
   * rule is applied by the bean, not here.
   */
  public java.util.Collection doLoadSimilarLabels(java.lang.String labelOid) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MCatalogException
  {
    MethodDescriptor method = null;
    InvocationWrapper wrapper = null;
    Throwable t = null;
    java.util.Collection theCollection = null;

    R01ECatalogServicesSL_vpwdqo_LocalHomeImpl beanHome = (R01ECatalogServicesSL_vpwdqo_LocalHomeImpl)this.getEJBLocalHome();

    method = beanHome.md_eo_doLoadSimilarLabels_S;

    try {
        wrapper = super.preInvoke(method, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
        // labelOid is the single handler argument.
        wrapper = super.preInvoke(method, new EJBContextHandler(method, new Object[]{labelOid}));
    }

    R01ECatalogServicesSL_vpwdqo_Intf theTargetBean = (R01ECatalogServicesSL_vpwdqo_Intf) wrapper.getBean();

    int oldMethodState = theTargetBean.__WL_getMethodState();
    try {
        theTargetBean.__WL_setMethodState(128);
        // The bean's collection is stored but not inspected, so an empty result passes through
        // exactly like a full one.
        theCollection = theTargetBean.doLoadSimilarLabels(labelOid);
    } catch (Throwable t2) {
        t = t2;
    } finally {
        theTargetBean.__WL_setMethodState(oldMethodState);
    }

    try {
        super.postInvoke(wrapper, t);
    } catch (Exception ex) {
        if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof R01MCatalogException) {
            throw (R01MCatalogException) ex;
        } else {
            // The message names doLoadSimilarLabels; ex is attached as the cause.
            throw new EJBException("Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doLoadSimilarLabels():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
        }
    }
    
    return theCollection;
  }

  /**
   * Passes extOid to the bean's doLoadLabelsByExtOID and returns the collection it produces.
   */
  public java.util.Collection doLoadLabelsByExtOID(java.lang.String extOid) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MCatalogException
  {
    MethodDescriptor method = null;
    InvocationWrapper wrapper = null;
    Throwable t = null;
    java.util.Collection theCollection = null;

    R01ECatalogServicesSL_vpwdqo_LocalHomeImpl beanHome = (R01ECatalogServicesSL_vpwdqo_LocalHomeImpl)this.getEJBLocalHome();

    method = beanHome.md_eo_doLoadLabelsByExtOID_S;

    try {
        wrapper = super.preInvoke(method, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
        // extOid alone fills the fallback handler's argument array.
        wrapper = super.preInvoke(method, new EJBContextHandler(method, new Object[]{extOid}));
    }

    R01ECatalogServicesSL_vpwdqo_Intf theTargetBean = (R01ECatalogServicesSL_vpwdqo_Intf) wrapper.getBean();

    int oldMethodState = theTargetBean.__WL_getMethodState();
    try {
        theTargetBean.__WL_setMethodState(128);
        // extOid reaches the bean exactly as the caller gave it.
        theCollection = theTargetBean.doLoadLabelsByExtOID(extOid);
    } catch (Throwable t2) {
        t = t2;
    } finally {
        theTargetBean.__WL_setMethodState(oldMethodState);
    }

    try {
        super.postInvoke(wrapper, t);
    } catch (Exception ex) {
        if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof R01MCatalogException) {
            throw (R01MCatalogException) ex;
        } else {
            throw new EJBException("Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doLoadLabelsByExtOID():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
        }
    }
    
    return theCollection;
  }

  /**
   * Void update delegation for a bag. Compare doCreateBag, which returns a String and also lets
   * the duplicate-element exception through.
   */
  public void doUpdateBag(com.solmevo.r01m.objects.cataloguing.structures.R01MBag r01mBag) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MCatalogException
  {
    MethodDescriptor method = null;
    InvocationWrapper wrapper = null;
    Throwable t = null;

    R01ECatalogServicesSL_vpwdqo_LocalHomeImpl beanHome = (R01ECatalogServicesSL_vpwdqo_LocalHomeImpl)this.getEJBLocalHome();

    method = beanHome.md_eo_doUpdateBag_com_solmevo_r01m_objects_cataloguing_structures_R01MBag;

    try {
        wrapper = super.preInvoke(method, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
        // The bag object is the only handler argument.
        wrapper = super.preInvoke(method, new EJBContextHandler(method, new Object[]{r01mBag}));
    }

    R01ECatalogServicesSL_vpwdqo_Intf theTargetBean = (R01ECatalogServicesSL_vpwdqo_Intf) wrapper.getBean();

    int oldMethodState = theTargetBean.__WL_getMethodState();
    try {
        theTargetBean.__WL_setMethodState(128);
        // No result is captured; only a throw from the bean affects what postInvoke receives.
        theTargetBean.doUpdateBag(r01mBag);
    } catch (Throwable t2) {
        t = t2;
    } finally {
        theTargetBean.__WL_setMethodState(oldMethodState);
    }

    try {
        super.postInvoke(wrapper, t);
    } catch (Exception ex) {
        if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof R01MCatalogException) {
            throw (R01MCatalogException) ex;
        } else {
            throw new EJBException("Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doUpdateBag():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
        }
    }
    
  }

  /**
   * One of two doLoadLabel overloads. This one takes a String id plus a flag and uses the
   * descriptor md_eo_doLoadLabel_Sb, while the Integer overload uses md_eo_doLoadLabel_I.
   */
  public com.solmevo.r01m.objects.cataloguing.structures.R01MLabel doLoadLabel(java.lang.String labelId, boolean forceServer) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MCatalogException
  {
    MethodDescriptor method = null;
    InvocationWrapper wrapper = null;
    Throwable t = null;
    com.solmevo.r01m.objects.cataloguing.structures.R01MLabel theR01MLabel = null;

    R01ECatalogServicesSL_vpwdqo_LocalHomeImpl beanHome = (R01ECatalogServicesSL_vpwdqo_LocalHomeImpl)this.getEJBLocalHome();

    method = beanHome.md_eo_doLoadLabel_Sb;

    try {
        wrapper = super.preInvoke(method, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
        // Boolean.valueOf boxes forceServer so that it fits in the Object array; it returns the
        // shared Boolean.TRUE or Boolean.FALSE rather than a new object.
        wrapper = super.preInvoke(method, new EJBContextHandler(method, new Object[]{labelId, Boolean.valueOf(forceServer)}));
    }

    R01ECatalogServicesSL_vpwdqo_Intf theTargetBean = (R01ECatalogServicesSL_vpwdqo_Intf) wrapper.getBean();

    int oldMethodState = theTargetBean.__WL_getMethodState();
    try {
        theTargetBean.__WL_setMethodState(128);
        // The bean receives the primitive flag, not the boxed copy made for the handler.
        theR01MLabel = theTargetBean.doLoadLabel(labelId, forceServer);
    } catch (Throwable t2) {
        t = t2;
    } finally {
        theTargetBean.__WL_setMethodState(oldMethodState);
    }

    try {
        super.postInvoke(wrapper, t);
    } catch (Exception ex) {
        if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof R01MCatalogException) {
            throw (R01MCatalogException) ex;
        } else {
            // Both doLoadLabel overloads use the same message text; only their descriptor fields
            // differ.
            throw new EJBException("Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doLoadLabel():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
        }
    }
    
    return theR01MLabel;
  }

  /**
   * Loads one structure by id with the same String-plus-flag shape as doLoadLabel and returns the
   * bean's R01MStructure.
   */
  public com.solmevo.r01m.objects.cataloguing.structures.R01MStructure doLoadStructure(java.lang.String structureId, boolean forceServer) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MCatalogException
  {
    MethodDescriptor method = null;
    InvocationWrapper wrapper = null;
    Throwable t = null;
    com.solmevo.r01m.objects.cataloguing.structures.R01MStructure theR01MStructure = null;

    R01ECatalogServicesSL_vpwdqo_LocalHomeImpl beanHome = (R01ECatalogServicesSL_vpwdqo_LocalHomeImpl)this.getEJBLocalHome();

    method = beanHome.md_eo_doLoadStructure_Sb;

    try {
        wrapper = super.preInvoke(method, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
        // The array holds structureId and then the boxed flag; for example, doLoadStructure("S1",
        // false) records {"S1", Boolean.FALSE}.
        wrapper = super.preInvoke(method, new EJBContextHandler(method, new Object[]{structureId, Boolean.valueOf(forceServer)}));
    }

    R01ECatalogServicesSL_vpwdqo_Intf theTargetBean = (R01ECatalogServicesSL_vpwdqo_Intf) wrapper.getBean();

    int oldMethodState = theTargetBean.__WL_getMethodState();
    try {
        theTargetBean.__WL_setMethodState(128);
        // The result is null if the bean returns null; no lookup or caching happens in this class.
        theR01MStructure = theTargetBean.doLoadStructure(structureId, forceServer);
    } catch (Throwable t2) {
        t = t2;
    } finally {
        theTargetBean.__WL_setMethodState(oldMethodState);
    }

    try {
        super.postInvoke(wrapper, t);
    } catch (Exception ex) {
        if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof R01MCatalogException) {
            throw (R01MCatalogException) ex;
        } else {
            throw new EJBException("Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doLoadStructure():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
        }
    }
    
    return theR01MStructure;
  }

  /**
   * Delegates doUpdateRelations with structureOid, labelOid and rels, in that order, and returns
   * the bean's map.
   */
  public java.util.Map doUpdateRelations(java.lang.String structureOid, java.lang.String labelOid, java.util.List rels) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MCatalogException
  {
    MethodDescriptor method = null;
    InvocationWrapper wrapper = null;
    Throwable t = null;
    java.util.Map theMap = null;

    R01ECatalogServicesSL_vpwdqo_LocalHomeImpl beanHome = (R01ECatalogServicesSL_vpwdqo_LocalHomeImpl)this.getEJBLocalHome();

    method = beanHome.md_eo_doUpdateRelations_SSjava_util_List;

    try {
        wrapper = super.preInvoke(method, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
        wrapper = super.preInvoke(method, new EJBContextHandler(method, new Object[]{structureOid, labelOid, rels}));
    }

    R01ECatalogServicesSL_vpwdqo_Intf theTargetBean = (R01ECatalogServicesSL_vpwdqo_Intf) wrapper.getBean();

    int oldMethodState = theTargetBean.__WL_getMethodState();
    try {
        theTargetBean.__WL_setMethodState(128);
        // theMap is whatever Map the bean builds; this method neither reads nor changes its
        // entries.
        theMap = theTargetBean.doUpdateRelations(structureOid, labelOid, rels);
    } catch (Throwable t2) {
        t = t2;
    } finally {
        theTargetBean.__WL_setMethodState(oldMethodState);
    }

    try {
        super.postInvoke(wrapper, t);
    } catch (Exception ex) {
        if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof R01MCatalogException) {
            throw (R01MCatalogException) ex;
        } else {
            throw new EJBException("Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doUpdateRelations():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
        }
    }
    
    // Returned only after postInvoke completes normally; it is null if the bean threw.
    return theMap;
  }

  /**
   * Returns the bean's R01MBag for a structure id, or null if the bean returns null.
   */
  public com.solmevo.r01m.objects.cataloguing.structures.R01MBag doLoadBagWithStructure(java.lang.String structureId) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MCatalogException
  {
    MethodDescriptor method = null;
    InvocationWrapper wrapper = null;
    Throwable t = null;
    com.solmevo.r01m.objects.cataloguing.structures.R01MBag theR01MBag = null;

    R01ECatalogServicesSL_vpwdqo_LocalHomeImpl beanHome = (R01ECatalogServicesSL_vpwdqo_LocalHomeImpl)this.getEJBLocalHome();

    method = beanHome.md_eo_doLoadBagWithStructure_S;

    try {
        wrapper = super.preInvoke(method, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
        // structureId is the single handler argument.
        wrapper = super.preInvoke(method, new EJBContextHandler(method, new Object[]{structureId}));
    }

    R01ECatalogServicesSL_vpwdqo_Intf theTargetBean = (R01ECatalogServicesSL_vpwdqo_Intf) wrapper.getBean();

    int oldMethodState = theTargetBean.__WL_getMethodState();
    try {
        theTargetBean.__WL_setMethodState(128);
        // The structure id goes to the bean unchanged.
        theR01MBag = theTargetBean.doLoadBagWithStructure(structureId);
    } catch (Throwable t2) {
        t = t2;
    } finally {
        theTargetBean.__WL_setMethodState(oldMethodState);
    }

    try {
        super.postInvoke(wrapper, t);
    } catch (Exception ex) {
        if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof R01MCatalogException) {
            throw (R01MCatalogException) ex;
        } else {
            throw new EJBException("Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doLoadBagWithStructure():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
        }
    }
    
    return theR01MBag;
  }

  /**
   * Void removal delegation keyed by structureId; nothing here removes anything itself or checks
   * that the id exists.
   */
  public void doRemoveStructure(java.lang.String structureId) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MCatalogException
  {
    MethodDescriptor method = null;
    InvocationWrapper wrapper = null;
    Throwable t = null;

    R01ECatalogServicesSL_vpwdqo_LocalHomeImpl beanHome = (R01ECatalogServicesSL_vpwdqo_LocalHomeImpl)this.getEJBLocalHome();

    method = beanHome.md_eo_doRemoveStructure_S;

    try {
        wrapper = super.preInvoke(method, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
        // structureId alone is recorded for the fallback handler.
        wrapper = super.preInvoke(method, new EJBContextHandler(method, new Object[]{structureId}));
    }

    R01ECatalogServicesSL_vpwdqo_Intf theTargetBean = (R01ECatalogServicesSL_vpwdqo_Intf) wrapper.getBean();

    int oldMethodState = theTargetBean.__WL_getMethodState();
    try {
        theTargetBean.__WL_setMethodState(128);
        // The outcome is seen only through whether postInvoke throws.
        theTargetBean.doRemoveStructure(structureId);
    } catch (Throwable t2) {
        t = t2;
    } finally {
        theTargetBean.__WL_setMethodState(oldMethodState);
    }

    try {
        super.postInvoke(wrapper, t);
    } catch (Exception ex) {
        if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof R01MCatalogException) {
            throw (R01MCatalogException) ex;
        } else {
            throw new EJBException("Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doRemoveStructure():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
        }
    }
    
  }

  /**
   * Returns a List, not a single bag, from the bean's doLoadBagByXlnetsUid for the given
   * xlnetsUid.
   */
  public java.util.List doLoadBagByXlnetsUid(java.lang.String xlnetsUid) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MCatalogException
  {
    MethodDescriptor method = null;
    InvocationWrapper wrapper = null;
    Throwable t = null;
    java.util.List theList = null;

    R01ECatalogServicesSL_vpwdqo_LocalHomeImpl beanHome = (R01ECatalogServicesSL_vpwdqo_LocalHomeImpl)this.getEJBLocalHome();

    method = beanHome.md_eo_doLoadBagByXlnetsUid_S;

    try {
        wrapper = super.preInvoke(method, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
        // xlnetsUid is the single handler argument.
        wrapper = super.preInvoke(method, new EJBContextHandler(method, new Object[]{xlnetsUid}));
    }

    R01ECatalogServicesSL_vpwdqo_Intf theTargetBean = (R01ECatalogServicesSL_vpwdqo_Intf) wrapper.getBean();

    int oldMethodState = theTargetBean.__WL_getMethodState();
    try {
        theTargetBean.__WL_setMethodState(128);
        // The List comes straight from the bean, and its order is the one the bean produced.
        theList = theTargetBean.doLoadBagByXlnetsUid(xlnetsUid);
    } catch (Throwable t2) {
        t = t2;
    } finally {
        theTargetBean.__WL_setMethodState(oldMethodState);
    }

    try {
        super.postInvoke(wrapper, t);
    } catch (Exception ex) {
        if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof R01MCatalogException) {
            throw (R01MCatalogException) ex;
        } else {
            throw new EJBException("Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doLoadBagByXlnetsUid():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
        }
    }
    
    return theList;
  }

  /**
   * Same String-plus-flag shape as doLoadStructure, but the bean returns an
   * R01MStructureDefinition.
   */
  public com.solmevo.r01m.objects.cataloguing.structures.R01MStructureDefinition doLoadStructureDefinition(java.lang.String structureId, boolean forceServer) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MCatalogException
  {
    MethodDescriptor method = null;
    InvocationWrapper wrapper = null;
    Throwable t = null;
    com.solmevo.r01m.objects.cataloguing.structures.R01MStructureDefinition theR01MStructureDefinition = null;

    R01ECatalogServicesSL_vpwdqo_LocalHomeImpl beanHome = (R01ECatalogServicesSL_vpwdqo_LocalHomeImpl)this.getEJBLocalHome();

    method = beanHome.md_eo_doLoadStructureDefinition_Sb;

    try {
        wrapper = super.preInvoke(method, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
        // structureId first, then the boxed flag, as in the other flag-taking loads.
        wrapper = super.preInvoke(method, new EJBContextHandler(method, new Object[]{structureId, Boolean.valueOf(forceServer)}));
    }

    R01ECatalogServicesSL_vpwdqo_Intf theTargetBean = (R01ECatalogServicesSL_vpwdqo_Intf) wrapper.getBean();

    int oldMethodState = theTargetBean.__WL_getMethodState();
    try {
        theTargetBean.__WL_setMethodState(128);
        // The definition object is passed back unchanged once postInvoke has run.
        theR01MStructureDefinition = theTargetBean.doLoadStructureDefinition(structureId, forceServer);
    } catch (Throwable t2) {
        t = t2;
    } finally {
        theTargetBean.__WL_setMethodState(oldMethodState);
    }

    try {
        super.postInvoke(wrapper, t);
    } catch (Exception ex) {
        if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof R01MCatalogException) {
            throw (R01MCatalogException) ex;
        } else {
            throw new EJBException("Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doLoadStructureDefinition():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
        }
    }
    
    return theR01MStructureDefinition;
  }

  /**
   * Delegates doLoadOrderedLabels with bagOid, languageCode and flag, and returns the bean's
   * collection. Any ordering comes from the bean; nothing is sorted here.
   */
  public java.util.Collection doLoadOrderedLabels(java.lang.String bagOid, java.lang.String languageCode, boolean forceServer) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MCatalogException
  {
    MethodDescriptor method = null;
    InvocationWrapper wrapper = null;
    Throwable t = null;
    java.util.Collection theCollection = null;

    R01ECatalogServicesSL_vpwdqo_LocalHomeImpl beanHome = (R01ECatalogServicesSL_vpwdqo_LocalHomeImpl)this.getEJBLocalHome();

    method = beanHome.md_eo_doLoadOrderedLabels_SSb;

    try {
        wrapper = super.preInvoke(method, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
        // Three handler arguments: bagOid, languageCode and the boxed flag, in that order; for
        // example, a call with ("B7", "en", true) records {"B7", "en", Boolean.TRUE}.
        wrapper = super.preInvoke(method, new EJBContextHandler(method, new Object[]{bagOid, languageCode, Boolean.valueOf(forceServer)}));
    }

    R01ECatalogServicesSL_vpwdqo_Intf theTargetBean = (R01ECatalogServicesSL_vpwdqo_Intf) wrapper.getBean();

    int oldMethodState = theTargetBean.__WL_getMethodState();
    try {
        theTargetBean.__WL_setMethodState(128);
        // The arguments reach the bean in the same order they were recorded.
        theCollection = theTargetBean.doLoadOrderedLabels(bagOid, languageCode, forceServer);
    } catch (Throwable t2) {
        t = t2;
    } finally {
        theTargetBean.__WL_setMethodState(oldMethodState);
    }

    try {
        super.postInvoke(wrapper, t);
    } catch (Exception ex) {
        if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof R01MCatalogException) {
            throw (R01MCatalogException) ex;
        } else {
            throw new EJBException("Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doLoadOrderedLabels():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
        }
    }
    
    return theCollection;
  }

  /**
   * Removes a label by id through the bean; the void counterpart of doRemoveStructure for labels.
   */
  public void doRemoveLabel(java.lang.String labelId) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MCatalogException
  {
    MethodDescriptor method = null;
    InvocationWrapper wrapper = null;
    Throwable t = null;

    R01ECatalogServicesSL_vpwdqo_LocalHomeImpl beanHome = (R01ECatalogServicesSL_vpwdqo_LocalHomeImpl)this.getEJBLocalHome();

    method = beanHome.md_eo_doRemoveLabel_S;

    try {
        wrapper = super.preInvoke(method, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
        // labelId is the only handler argument.
        wrapper = super.preInvoke(method, new EJBContextHandler(method, new Object[]{labelId}));
    }

    R01ECatalogServicesSL_vpwdqo_Intf theTargetBean = (R01ECatalogServicesSL_vpwdqo_Intf) wrapper.getBean();

    int oldMethodState = theTargetBean.__WL_getMethodState();
    try {
        theTargetBean.__WL_setMethodState(128);
        // No result is produced; a failure is visible only as an exception after postInvoke.
        theTargetBean.doRemoveLabel(labelId);
    } catch (Throwable t2) {
        t = t2;
    } finally {
        theTargetBean.__WL_setMethodState(oldMethodState);
    }

    try {
        super.postInvoke(wrapper, t);
    } catch (Exception ex) {
        if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof R01MCatalogException) {
            throw (R01MCatalogException) ex;
        } else {
            throw new EJBException("Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doRemoveLabel():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
        }
    }
    
  }

  /**
   * Void update that forwards a whole structure definition object to the bean.
   */
  public void doUpdateStructureDefinition(com.solmevo.r01m.objects.cataloguing.structures.R01MStructureDefinition r01mStructureDefinition) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MCatalogException
  {
    MethodDescriptor method = null;
    InvocationWrapper wrapper = null;
    Throwable t = null;

    R01ECatalogServicesSL_vpwdqo_LocalHomeImpl beanHome = (R01ECatalogServicesSL_vpwdqo_LocalHomeImpl)this.getEJBLocalHome();

    method = beanHome.md_eo_doUpdateStructureDefinition_com_solmevo_r01m_objects_cataloguing_structures_R01MStructureDefinition;

    try {
        wrapper = super.preInvoke(method, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
        // The definition object is the single handler argument.
        wrapper = super.preInvoke(method, new EJBContextHandler(method, new Object[]{r01mStructureDefinition}));
    }

    R01ECatalogServicesSL_vpwdqo_Intf theTargetBean = (R01ECatalogServicesSL_vpwdqo_Intf) wrapper.getBean();

    int oldMethodState = theTargetBean.__WL_getMethodState();
    try {
        theTargetBean.__WL_setMethodState(128);
        // The definition object is passed by reference, so changes the bean makes to it are
        // visible to the caller.
        theTargetBean.doUpdateStructureDefinition(r01mStructureDefinition);
    } catch (Throwable t2) {
        t = t2;
    } finally {
        theTargetBean.__WL_setMethodState(oldMethodState);
    }

    try {
        super.postInvoke(wrapper, t);
    } catch (Exception ex) {
        if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof R01MCatalogException) {
            throw (R01MCatalogException) ex;
        } else {
            throw new EJBException("Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doUpdateStructureDefinition():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
        }
    }
    
  }

  /**
   * Returns the bean's collection of bags for the given flag; no id narrows the call at this
   * level.
   */
  public java.util.Collection doLoadBags(boolean forceServer) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MCatalogException
  {
    MethodDescriptor method = null;
    InvocationWrapper wrapper = null;
    Throwable t = null;
    java.util.Collection theCollection = null;

    R01ECatalogServicesSL_vpwdqo_LocalHomeImpl beanHome = (R01ECatalogServicesSL_vpwdqo_LocalHomeImpl)this.getEJBLocalHome();

    method = beanHome.md_eo_doLoadBags_b;

    try {
        wrapper = super.preInvoke(method, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
        // With only a flag as input, the handler array holds one boxed Boolean and no identifier.
        wrapper = super.preInvoke(method, new EJBContextHandler(method, new Object[]{Boolean.valueOf(forceServer)}));
    }

    R01ECatalogServicesSL_vpwdqo_Intf theTargetBean = (R01ECatalogServicesSL_vpwdqo_Intf) wrapper.getBean();

    int oldMethodState = theTargetBean.__WL_getMethodState();
    try {
        theTargetBean.__WL_setMethodState(128);
        // The primitive flag is passed to the bean, not the boxed one.
        theCollection = theTargetBean.doLoadBags(forceServer);
    } catch (Throwable t2) {
        t = t2;
    } finally {
        theTargetBean.__WL_setMethodState(oldMethodState);
    }

    try {
        super.postInvoke(wrapper, t);
    } catch (Exception ex) {
        if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof R01MCatalogException) {
            throw (R01MCatalogException) ex;
        } else {
            throw new EJBException("Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doLoadBags():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
        }
    }
    
    return theCollection;
  }

  public com.solmevo.r01m.objects.cataloguing.structures.R01MLabel doLoadLabel(java.lang.Integer oid) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MCatalogException
  {
    MethodDescriptor method = null;
    InvocationWrapper wrapper = null;
    Throwable t = null;
    com.solmevo.r01m.objects.cataloguing.structures.R01MLabel theR01MLabel = null;

    R01ECatalogServicesSL_vpwdqo_LocalHomeImpl beanHome = (R01ECatalogServicesSL_vpwdqo_LocalHomeImpl)this.getEJBLocalHome();

    method = beanHome.md_eo_doLoadLabel_I;

    try {
        wrapper = super.preInvoke(method, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
        // oid is already an object, so unlike the boolean overload it enters the handler array
        // without boxing; a null oid is stored as a null element.
        wrapper = super.preInvoke(method, new EJBContextHandler(method, new Object[]{oid}));
    }

    R01ECatalogServicesSL_vpwdqo_Intf theTargetBean = (R01ECatalogServicesSL_vpwdqo_Intf) wrapper.getBean();

    int oldMethodState = theTargetBean.__WL_getMethodState();
    try {
        theTargetBean.__WL_setMethodState(128);
        // Because the argument is an Integer, Java overload resolution selects the bean's
        // doLoadLabel(Integer), not the String-and-boolean form.
        theR01MLabel = theTargetBean.doLoadLabel(oid);
    } catch (Throwable t2) {
        t = t2;
    } finally {
        theTargetBean.__WL_setMethodState(oldMethodState);
    }

    try {
        super.postInvoke(wrapper, t);
    } catch (Exception ex) {
        if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof R01MCatalogException) {
            throw (R01MCatalogException) ex;
        } else {
            // Same message text as the other doLoadLabel overload; ex is kept as the cause.
            throw new EJBException("Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doLoadLabel():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
        }
    }
    
    return theR01MLabel;
  }

  /**
   * Delegates doLoadLabels with bagOid and flag, and returns the bean's collection.
   */
  public java.util.Collection doLoadLabels(java.lang.String bagOid, boolean forceServer) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MCatalogException
  {
    MethodDescriptor method = null;
    InvocationWrapper wrapper = null;
    Throwable t = null;
    java.util.Collection theCollection = null;

    R01ECatalogServicesSL_vpwdqo_LocalHomeImpl beanHome = (R01ECatalogServicesSL_vpwdqo_LocalHomeImpl)this.getEJBLocalHome();

    method = beanHome.md_eo_doLoadLabels_Sb;

    try {
        wrapper = super.preInvoke(method, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
        // bagOid and the boxed flag, in signature order.
        wrapper = super.preInvoke(method, new EJBContextHandler(method, new Object[]{bagOid, Boolean.valueOf(forceServer)}));
    }

    R01ECatalogServicesSL_vpwdqo_Intf theTargetBean = (R01ECatalogServicesSL_vpwdqo_Intf) wrapper.getBean();

    int oldMethodState = theTargetBean.__WL_getMethodState();
    try {
        theTargetBean.__WL_setMethodState(128);
        // The bean receives bagOid and the primitive flag directly.
        theCollection = theTargetBean.doLoadLabels(bagOid, forceServer);
    } catch (Throwable t2) {
        t = t2;
    } finally {
        theTargetBean.__WL_setMethodState(oldMethodState);
    }

    try {
        super.postInvoke(wrapper, t);
    } catch (Exception ex) {
        if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof R01MCatalogException) {
            throw (R01MCatalogException) ex;
        } else {
            throw new EJBException("Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doLoadLabels():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
        }
    }
    
    return theCollection;
  }

  /**
   * Sends a list of nodes and an ordered flag to the bean and returns the List it produces; the
   * input list is passed by reference, not copied.
   */
  public java.util.List doLoadChildren(java.util.List nodes, boolean ordered) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MCatalogException
  {
    MethodDescriptor method = null;
    InvocationWrapper wrapper = null;
    Throwable t = null;
    java.util.List theList = null;

    R01ECatalogServicesSL_vpwdqo_LocalHomeImpl beanHome = (R01ECatalogServicesSL_vpwdqo_LocalHomeImpl)this.getEJBLocalHome();

    method = beanHome.md_eo_doLoadChildren_java_util_Listb;

    try {
        wrapper = super.preInvoke(method, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
        // For ordered true, the array is the nodes list followed by Boolean.TRUE.
        wrapper = super.preInvoke(method, new EJBContextHandler(method, new Object[]{nodes, Boolean.valueOf(ordered)}));
    }

    R01ECatalogServicesSL_vpwdqo_Intf theTargetBean = (R01ECatalogServicesSL_vpwdqo_Intf) wrapper.getBean();

    int oldMethodState = theTargetBean.__WL_getMethodState();
    try {
        theTargetBean.__WL_setMethodState(128);
        // nodes and the primitive flag go to the bean in the same order.
        theList = theTargetBean.doLoadChildren(nodes, ordered);
    } catch (Throwable t2) {
        t = t2;
    } finally {
        theTargetBean.__WL_setMethodState(oldMethodState);
    }

    try {
        super.postInvoke(wrapper, t);
    } catch (Exception ex) {
        if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof R01MCatalogException) {
            throw (R01MCatalogException) ex;
        } else {
            throw new EJBException("Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doLoadChildren():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
        }
    }
    
    return theList;
  }

  /**
   * Creates a structure in a bag through the bean and returns its String; like doCreateBag, it
   * also declares R01MDuplicateCatalogElementException.
   */
  public java.lang.String doCreateStructure(com.solmevo.r01m.objects.cataloguing.structures.R01MStructure r01mStructure, java.lang.String bagOid) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MCatalogException, com.solmevo.r01m.exceptions.R01MDuplicateCatalogElementException
  {
    MethodDescriptor method = null;
    InvocationWrapper wrapper = null;
    Throwable t = null;
    java.lang.String theString = null;

    R01ECatalogServicesSL_vpwdqo_LocalHomeImpl beanHome = (R01ECatalogServicesSL_vpwdqo_LocalHomeImpl)this.getEJBLocalHome();

    method = beanHome.md_eo_doCreateStructure_com_solmevo_r01m_objects_cataloguing_structures_R01MStructureS;

    try {
        wrapper = super.preInvoke(method, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
        // The handler array holds r01mStructure first, then bagOid, matching the parameter order.
        wrapper = super.preInvoke(method, new EJBContextHandler(method, new Object[]{r01mStructure, bagOid}));
    }

    R01ECatalogServicesSL_vpwdqo_Intf theTargetBean = (R01ECatalogServicesSL_vpwdqo_Intf) wrapper.getBean();

    int oldMethodState = theTargetBean.__WL_getMethodState();
    try {
        theTargetBean.__WL_setMethodState(128);
        // The arguments reach the bean in the same order the fallback handler recorded them.
        theString = theTargetBean.doCreateStructure(r01mStructure, bagOid);
    } catch (Throwable t2) {
        t = t2;
    } finally {
        theTargetBean.__WL_setMethodState(oldMethodState);
    }

    try {
        super.postInvoke(wrapper, t);
    } catch (Exception ex) {
        if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof R01MCatalogException) {
            throw (R01MCatalogException) ex;
        } else if (ex instanceof R01MDuplicateCatalogElementException) {
            // As in doCreateBag, a duplicate-element exception ends up rethrown unwrapped, whether
            // it is matched here or by the R01MCatalogException test above.
            throw (R01MDuplicateCatalogElementException) ex;
        } else {
            throw new EJBException("Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doCreateStructure():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
        }
    }
    
    // Returned only when postInvoke completes normally.
    return theString;
  }

  /**
   * Delegates doLoadStructureDefinitions with bagOids, structureType and structureStatus, and returns
   * the bean's collection.
   */
  public java.util.Collection doLoadStructureDefinitions(java.util.Collection bagOids, java.lang.String structureType, java.lang.String structureStatus) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MCatalogException
  {
    MethodDescriptor method = null;
    InvocationWrapper wrapper = null;
    Throwable t = null;
    java.util.Collection theCollection = null;

    R01ECatalogServicesSL_vpwdqo_LocalHomeImpl beanHome = (R01ECatalogServicesSL_vpwdqo_LocalHomeImpl)this.getEJBLocalHome();

    method = beanHome.md_eo_doLoadStructureDefinitions_java_util_CollectionSS;

    try {
        wrapper = super.preInvoke(method, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
        // bagOids is one element of the handler array however many oids it holds, so for two oids
        // the array still has three entries: the collection, structureType and structureStatus.
        wrapper = super.preInvoke(method, new EJBContextHandler(method, new Object[]{bagOids, structureType, structureStatus}));
    }

    R01ECatalogServicesSL_vpwdqo_Intf theTargetBean = (R01ECatalogServicesSL_vpwdqo_Intf) wrapper.getBean();

    int oldMethodState = theTargetBean.__WL_getMethodState();
    try {
        theTargetBean.__WL_setMethodState(128);
        // The collection of oids is passed to the bean by reference, not copied.
        theCollection = theTargetBean.doLoadStructureDefinitions(bagOids, structureType, structureStatus);
    } catch (Throwable t2) {
        t = t2;
    } finally {
        theTargetBean.__WL_setMethodState(oldMethodState);
    }

    try {
        super.postInvoke(wrapper, t);
    } catch (Exception ex) {
        if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof R01MCatalogException) {
            throw (R01MCatalogException) ex;
        } else {
            throw new EJBException("Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doLoadStructureDefinitions():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
        }
    }
    
    return theCollection;
  }

  /**
   * Delegates doLoadStructuresInBag with three strings passed in the order bagOid, type, status,
   * and returns the bean's collection.
   */
  public java.util.Collection doLoadStructuresInBag(java.lang.String bagOid, java.lang.String type, java.lang.String status) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MCatalogException
  {
    MethodDescriptor method = null;
    InvocationWrapper wrapper = null;
    Throwable t = null;
    java.util.Collection theCollection = null;

    R01ECatalogServicesSL_vpwdqo_LocalHomeImpl beanHome = (R01ECatalogServicesSL_vpwdqo_LocalHomeImpl)this.getEJBLocalHome();

    method = beanHome.md_eo_doLoadStructuresInBag_SSS;

    try {
        wrapper = super.preInvoke(method, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
        // The three strings are recorded in signature order.
        wrapper = super.preInvoke(method, new EJBContextHandler(method, new Object[]{bagOid, type, status}));
    }

    R01ECatalogServicesSL_vpwdqo_Intf theTargetBean = (R01ECatalogServicesSL_vpwdqo_Intf) wrapper.getBean();

    int oldMethodState = theTargetBean.__WL_getMethodState();
    try {
        theTargetBean.__WL_setMethodState(128);
        // The three strings reach the bean in signature order; type and status are both plain
        // Strings, so a caller swapping them would not be caught by the compiler.
        theCollection = theTargetBean.doLoadStructuresInBag(bagOid, type, status);
    } catch (Throwable t2) {
        t = t2;
    } finally {
        theTargetBean.__WL_setMethodState(oldMethodState);
    }

    try {
        super.postInvoke(wrapper, t);
    } catch (Exception ex) {
        if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof R01MCatalogException) {
            throw (R01MCatalogException) ex;
        } else {
            throw new EJBException("Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doLoadStructuresInBag():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
        }
    }
    
    return theCollection;
  }

  /**
   * Loads a single bag by id together with the flag; compare doLoadBags, which returns a
   * collection and takes no id.
   */
  public com.solmevo.r01m.objects.cataloguing.structures.R01MBag doLoadBag(java.lang.String bagId, boolean forceServer) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MCatalogException
  {
    MethodDescriptor method = null;
    InvocationWrapper wrapper = null;
    Throwable t = null;
    com.solmevo.r01m.objects.cataloguing.structures.R01MBag theR01MBag = null;

    R01ECatalogServicesSL_vpwdqo_LocalHomeImpl beanHome = (R01ECatalogServicesSL_vpwdqo_LocalHomeImpl)this.getEJBLocalHome();

    method = beanHome.md_eo_doLoadBag_Sb;

    try {
        wrapper = super.preInvoke(method, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
        // bagId and the boxed flag, in that order.
        wrapper = super.preInvoke(method, new EJBContextHandler(method, new Object[]{bagId, Boolean.valueOf(forceServer)}));
    }

    R01ECatalogServicesSL_vpwdqo_Intf theTargetBean = (R01ECatalogServicesSL_vpwdqo_Intf) wrapper.getBean();

    int oldMethodState = theTargetBean.__WL_getMethodState();
    try {
        theTargetBean.__WL_setMethodState(128);
        // The bag comes back unchanged from the bean.
        theR01MBag = theTargetBean.doLoadBag(bagId, forceServer);
    } catch (Throwable t2) {
        t = t2;
    } finally {
        theTargetBean.__WL_setMethodState(oldMethodState);
    }

    try {
        super.postInvoke(wrapper, t);
    } catch (Exception ex) {
        if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof R01MCatalogException) {
            throw (R01MCatalogException) ex;
        } else {
            throw new EJBException("Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doLoadBag():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
        }
    }
    
    return theR01MBag;
  }

  /**
   * Returns the bean's R01MBag for a label id, as doLoadBagWithStructure does for a structure id.
   */
  public com.solmevo.r01m.objects.cataloguing.structures.R01MBag doLoadBagWithLabel(java.lang.String labelId) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MCatalogException
  {
    MethodDescriptor method = null;
    InvocationWrapper wrapper = null;
    Throwable t = null;
    com.solmevo.r01m.objects.cataloguing.structures.R01MBag theR01MBag = null;

    R01ECatalogServicesSL_vpwdqo_LocalHomeImpl beanHome = (R01ECatalogServicesSL_vpwdqo_LocalHomeImpl)this.getEJBLocalHome();

    method = beanHome.md_eo_doLoadBagWithLabel_S;

    try {
        wrapper = super.preInvoke(method, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
        // labelId is the single handler argument.
        wrapper = super.preInvoke(method, new EJBContextHandler(method, new Object[]{labelId}));
    }

    R01ECatalogServicesSL_vpwdqo_Intf theTargetBean = (R01ECatalogServicesSL_vpwdqo_Intf) wrapper.getBean();

    int oldMethodState = theTargetBean.__WL_getMethodState();
    try {
        theTargetBean.__WL_setMethodState(128);
        // The bean returns the bag, and it is kept until postInvoke completes.
        theR01MBag = theTargetBean.doLoadBagWithLabel(labelId);
    } catch (Throwable t2) {
        t = t2;
    } finally {
        theTargetBean.__WL_setMethodState(oldMethodState);
    }

    try {
        super.postInvoke(wrapper, t);
    } catch (Exception ex) {
        if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof R01MCatalogException) {
            throw (R01MCatalogException) ex;
        } else {
            throw new EJBException("Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doLoadBagWithLabel():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
        }
    }
    
    return theR01MBag;
  }

  /**
   * Updates a structure through the bean and returns the bean's Map, the same return shape as
   * doUpdateRelations.
   */
  public java.util.Map doUpdateStructure(com.solmevo.r01m.objects.cataloguing.structures.R01MStructure r01mStructure) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MCatalogException
  {
    MethodDescriptor method = null;
    InvocationWrapper wrapper = null;
    Throwable t = null;
    java.util.Map theMap = null;

    R01ECatalogServicesSL_vpwdqo_LocalHomeImpl beanHome = (R01ECatalogServicesSL_vpwdqo_LocalHomeImpl)this.getEJBLocalHome();

    method = beanHome.md_eo_doUpdateStructure_com_solmevo_r01m_objects_cataloguing_structures_R01MStructure;

    try {
        wrapper = super.preInvoke(method, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
        // The structure object is the single handler argument.
        wrapper = super.preInvoke(method, new EJBContextHandler(method, new Object[]{r01mStructure}));
    }

    R01ECatalogServicesSL_vpwdqo_Intf theTargetBean = (R01ECatalogServicesSL_vpwdqo_Intf) wrapper.getBean();

    int oldMethodState = theTargetBean.__WL_getMethodState();
    try {
        theTargetBean.__WL_setMethodState(128);
        // The Map is returned as the bean built it, without any change here.
        theMap = theTargetBean.doUpdateStructure(r01mStructure);
    } catch (Throwable t2) {
        t = t2;
    } finally {
        theTargetBean.__WL_setMethodState(oldMethodState);
    }

    try {
        super.postInvoke(wrapper, t);
    } catch (Exception ex) {
        if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof R01MCatalogException) {
            throw (R01MCatalogException) ex;
        } else {
            throw new EJBException("Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doUpdateStructure():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
        }
    }
    
    return theMap;
  }

  public java.util.Collection doGetLabelsInItsStructures(java.lang.String[] labelIds) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MCatalogException
  {
    MethodDescriptor method = null;
    InvocationWrapper wrapper = null;
    Throwable t = null;
    java.util.Collection theCollection = null;

    R01ECatalogServicesSL_vpwdqo_LocalHomeImpl beanHome = (R01ECatalogServicesSL_vpwdqo_LocalHomeImpl)this.getEJBLocalHome();

    method = beanHome.md_eo_doGetLabelsInItsStructures_AS;

    try {
        wrapper = super.preInvoke(method, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
        // new Object[]{labelIds} stores the whole String array as one element, so for {"L1", "L2"}
        // the handler sees a one-element array whose only element is the two-string array.
        wrapper = super.preInvoke(method, new EJBContextHandler(method, new Object[]{labelIds}));
    }

    R01ECatalogServicesSL_vpwdqo_Intf theTargetBean = (R01ECatalogServicesSL_vpwdqo_Intf) wrapper.getBean();

    int oldMethodState = theTargetBean.__WL_getMethodState();
    try {
        theTargetBean.__WL_setMethodState(128);
        // The array reference is passed to the bean, so any change the bean makes to its elements
        // is visible to the caller.
        theCollection = theTargetBean.doGetLabelsInItsStructures(labelIds);
    } catch (Throwable t2) {
        t = t2;
    } finally {
        theTargetBean.__WL_setMethodState(oldMethodState);
    }

    try {
        super.postInvoke(wrapper, t);
    } catch (Exception ex) {
        if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof EJBException) {
            throw (EJBException) ex;
        } else if (ex instanceof R01MCatalogException) {
            throw (R01MCatalogException) ex;
        } else {
            throw new EJBException("Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doGetLabelsInItsStructures():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
        }
    }
    
    // Returned only after postInvoke returns normally.
    return theCollection;
  }


  /**
   * Removes this local object through the base class. Unlike the business methods, it fetches no
   * bean and does not touch the __WL_ method state here.
   */
  public void remove() throws javax.ejb.RemoveException
  {
    // The same concrete home cast as in the business methods, needed here to reach the removal
    // descriptor field.
    R01ECatalogServicesSL_vpwdqo_LocalHomeImpl beanHome = (R01ECatalogServicesSL_vpwdqo_LocalHomeImpl)this.getEJBLocalHome();

    // md_eo_remove is handed to the base class's remove overload that takes a descriptor.
    super.remove(beanHome.md_eo_remove);
  }

  
  //Prevent client from attempting to pass a reference to an ejb local object
  private void writeObject(ObjectOutputStream objectOutputStream) throws IOException
  {
    // EJBException is unchecked, so it can be thrown from a hook that declares only IOException;
    // it propagates out of the stream's writeObject call, and the object is not serialized.
    throw new EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
  }

  private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException
  {
    // Deserialization is refused the same way, so a stream holding this class cannot be turned
    // back into a usable local object.
    throw new EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
  }

}
