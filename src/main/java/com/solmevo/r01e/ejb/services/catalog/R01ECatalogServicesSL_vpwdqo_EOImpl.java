/*
 * Exposes the catalog service's business methods to remote callers by running each call through
 * the WebLogic EJB container around a stateless bean instance. Each public method reads its own
 * MethodDescriptor from the home implementation, asks the container to start the call with
 * preInvoke, invokes the same-named method on the bean that the returned wrapper supplies, and
 * then lets postInvoke end the call. The order is fixed: preInvoke, save the bean's method state
 * and set it to 128, the business call, restore the state in a finally block, then postInvoke. The
 * methods share no fields; the only common input is the descriptor set held by the home object. A
 * bean failure is never thrown directly; it is handed to postInvoke, and whatever postInvoke
 * throws is sorted into RemoteException, the catalog exceptions the method declares, or a wrapping
 * UnexpectedException.
 */
package com.solmevo.r01e.ejb.services.catalog;

import com.solmevo.r01m.exceptions.R01MCatalogException;
import com.solmevo.r01m.exceptions.R01MDuplicateCatalogElementException;
import com.solmevo.r01m.objects.cataloguing.structures.R01MBag;
import com.solmevo.r01m.objects.cataloguing.structures.R01MLabel;
import com.solmevo.r01m.objects.cataloguing.structures.R01MLabelSearchFilter;
import com.solmevo.r01m.objects.cataloguing.structures.R01MStructure;
import com.solmevo.r01m.objects.cataloguing.structures.R01MStructureDefinition;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import weblogic.ejb20.internal.DummyContextHandler;
import weblogic.ejb20.internal.EJBContextHandler;
import weblogic.ejb20.internal.InvocationWrapper;
import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.NeedRealContextHandlerError;
import weblogic.ejb20.internal.StatelessEJBObject;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * Final object through which the container serves the catalog service interface; preInvoke,
 * postInvoke, getEJBHome and remove(MethodDescriptor) come from StatelessEJBObject. It declares no
 * fields, so all per-call data lives in locals and in the wrapper returned by preInvoke.
 * Implementing PlatformConstants makes EOL available as an inherited constant, although the
 * methods refer to it through the interface name.
 */
public final class R01ECatalogServicesSL_vpwdqo_EOImpl extends StatelessEJBObject implements R01ECatalogServicesSL, PlatformConstants {
	
	/**
	 * Loads the labels of a bag. The forceServer flag is passed to the bean
	 * unchanged and is boxed only when a real context handler is needed.
	 */
	public Collection doLoadLabels(String bagOid, boolean forceServer) throws R01MCatalogException, java.rmi.RemoteException {
		// Stays null until a preInvoke call returns; if both preInvoke attempts throw, the method
		// exits before any bean is touched and postInvoke is never reached.
		InvocationWrapper wrapper = null;
		// Each call casts the home to the concrete home implementation and reads a descriptor
		// field named after the method, with a suffix that follows the parameter list (_Sb here
		// for String, boolean). The same descriptor goes to preInvoke and, through the wrapper,
		// identifies the call again at postInvoke, so pairing a method with another method's field
		// would misattribute the call.
		MethodDescriptor md = ((R01ECatalogServicesSL_vpwdqo_HomeImpl) this.getEJBHome()).md_eo_doLoadLabels_Sb;

		try {
			// The first attempt passes the shared dummy handler, so no argument array is built.
			// The container asks for the real arguments by throwing NeedRealContextHandlerError,
			// and only then is the array below created.
			wrapper = preInvoke(md, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError e) {
			// Arguments keep their declared order. For bagOid "B7" and forceServer true, the array
			// is {"B7", Boolean(true)}. If this second preInvoke throws, nothing catches it here,
			// so it leaves the method as is, with no postInvoke call.
			wrapper = preInvoke(md,
					new EJBContextHandler(md, new Object[] { bagOid, new Boolean(forceServer) }));
		}

		// The wrapper returned by whichever preInvoke succeeded supplies the bean instance. The
		// cast to the _Intf type gives access both to the business method and to the __WL_
		// method-state accessors used below.
		R01ECatalogServicesSL_vpwdqo_Intf bean = (R01ECatalogServicesSL_vpwdqo_Intf) wrapper.getBean();
		// Records the bean call's outcome. It stays null when the call returns normally. It holds
		// the thrown object otherwise, Errors included, because the catch below is on Throwable.
		Throwable throwable = null;
		// Stays null if the bean throws, and is also null if the bean itself returns null; the
		// caller cannot tell these two apart from the return value alone.
		Collection result = null;
		// The previous state is captured before it is overwritten, so the finally block can put
		// back exactly what was there, whatever value that was.
		int oldMethodState = bean.__WL_getMethodState();
		try {
			// The fixed value 128 is the state used around every business call in this class. It
			// is in force only between this line and the finally block.
			bean.__WL_setMethodState(128);
			// Arguments are passed to the bean exactly as received, so the bean sees the same
			// primitive flag and the same String reference the caller passed.
			result = bean.doLoadLabels(bagOid, forceServer);
		} catch (java.lang.Throwable t) {
			// The failure is stored rather than rethrown so that the state restore and postInvoke
			// both still run. postInvoke is the only path by which a bean failure reaches the
			// caller.
			throwable = t;
		} finally {
			// Runs on success and on failure alike, so the bean is back in its prior method state
			// before postInvoke runs and before the instance can serve another call.
			bean.__WL_setMethodState(oldMethodState);
		}
		try {
			// Passes the outcome to the container: a null throwable on success, or the bean's
			// failure. Any exception from here goes to the sorting below. A normal return lets the
			// stored result go back to the caller.
			postInvoke(wrapper, throwable);
		} catch (java.lang.Exception e) {
			// Checked first, so container failures, and any UnexpectedException (itself a
			// RemoteException), keep their type and are not wrapped again.
			if (e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) e;
			}
			// The declared business exception passes through with its type intact, so a remote
			// caller can catch R01MCatalogException directly.
			if (e instanceof R01MCatalogException) {
				throw (R01MCatalogException) e;
			} else {
				// Any other Exception, for example an IllegalStateException, becomes an
				// UnexpectedException. Its message names the bean method, adds EOL and the full
				// stack-trace text, and keeps e as the cause. Errors from postInvoke are not
				// caught by this Exception handler and propagate unchanged.
				throw new java.rmi.UnexpectedException(
						"Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doLoadLabels():"
								+ PlatformConstants.EOL
								+ StackTraceUtils.throwable2StackTrace(e), e);
			}
		}
		// Reached only when postInvoke returned normally. If the bean threw and postInvoke still
		// returned, this returns null, because result was never assigned.
		return result;
	}
    /**
     * Loads the structures that hold the given label. It follows the same call
     * sequence as doLoadLabels and takes one String argument.
     */
    public Collection doLoadStructuresWithLabel(String labelOid) throws R01MCatalogException, java.rmi.RemoteException  {
    					    						InvocationWrapper wrapper = null;
					    					    		// The _S descriptor belongs to this one-String
					    					    		// signature. doLoadSimilarLabels and
					    					    		// doLoadLabelsByExtOID have the same shape but read
					    					    		// their own descriptor fields.
					    					    		MethodDescriptor md = ((R01ECatalogServicesSL_vpwdqo_HomeImpl)this.getEJBHome()).md_eo_doLoadStructuresWithLabel_S;
					    						try {
					    										wrapper = preInvoke(md, DummyContextHandler.THE_ONE);
					    					    					    					} catch (NeedRealContextHandlerError e) {
					    										// The real-handler array has length 1 and holds
					    										// labelOid as given, null included.
					    										wrapper = preInvoke(md, new EJBContextHandler(md, new Object[]{ labelOid }));
										    					}
					
		    											R01ECatalogServicesSL_vpwdqo_Intf bean = (R01ECatalogServicesSL_vpwdqo_Intf)wrapper.getBean();
    						Throwable throwable = null;
    										    		Collection result = null;
					    					    		int oldMethodState = bean.__WL_getMethodState();
		    						try {
		    							bean.__WL_setMethodState(128);
						    							    							// The label OID is passed as it is; a null
						    							    							// value reaches the bean unchanged.
						    							    							result = bean.doLoadStructuresWithLabel(labelOid);
		    						} catch (java.lang.Throwable t) {
		    							throwable = t;
		    						} finally {
		    							bean.__WL_setMethodState(oldMethodState);
		    						}
    						try {
					    							    							// On success, throwable is null here and the
					    							    							// collection assigned above is returned unchanged
					    							    							// after postInvoke.
					    							    							postInvoke(wrapper, throwable);
    						} catch (java.lang.Exception e) {
    							if (e instanceof java.rmi.RemoteException) {
    								throw (java.rmi.RemoteException) e;
    							}
				    							    							if (e instanceof R01MCatalogException) {
				    								throw (R01MCatalogException) e;
		    									    							} else {
								    								throw new java.rmi.UnexpectedException(
		    									    										"Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doLoadStructuresWithLabel():" + PlatformConstants.EOL
		    													+ 
		    									     																	StackTraceUtils.throwable2StackTrace(e),
		    													e);
							    							}
    						}
					    														    					    							// Returns the bean's collection as received; if
					    														    					    							// postInvoke returned after a bean failure, this is
					    														    					    							// null.
					    														    					    							return result;
					    					    					    		}

    /**
     * Returns the bag that the bean finds for a structure UID. It has one String argument, so the
     * real-handler array is {strStructUID}, and it declares only the catalog exception plus
     * RemoteException. If postInvoke returns after a bean failure, the R01MBag result is null.
     */
    public R01MBag doLoadBagWithStructure(String strStructUID) throws R01MCatalogException, java.rmi.RemoteException  {
    					    						InvocationWrapper wrapper = null;
					    					    		MethodDescriptor md = ((R01ECatalogServicesSL_vpwdqo_HomeImpl)this.getEJBHome()).md_eo_doLoadBagWithStructure_S;
					    						try {
					    										wrapper = preInvoke(md, DummyContextHandler.THE_ONE);
					    					    					    					} catch (NeedRealContextHandlerError e) {
					    										// Same one-element layout as the other single-String
					    										// methods; the descriptor read above, not this
					    										// array, tells the container which method is being
					    										// called.
					    										wrapper = preInvoke(md, new EJBContextHandler(md, new Object[]{ strStructUID }));
										    					}
					
		    											R01ECatalogServicesSL_vpwdqo_Intf bean = (R01ECatalogServicesSL_vpwdqo_Intf)wrapper.getBean();
    						Throwable throwable = null;
    										    		R01MBag result = null;
					    					    		int oldMethodState = bean.__WL_getMethodState();
		    						try {
		    							bean.__WL_setMethodState(128);
						    							    							// The bag reference returned by the bean is what the
						    							    							// caller receives after postInvoke.
						    							    							result = bean.doLoadBagWithStructure(strStructUID);
		    						} catch (java.lang.Throwable t) {
		    							throwable = t;
		    						} finally {
		    							bean.__WL_setMethodState(oldMethodState);
		    						}
    						try {
					    							    							postInvoke(wrapper, throwable);
    						} catch (java.lang.Exception e) {
    							if (e instanceof java.rmi.RemoteException) {
    								throw (java.rmi.RemoteException) e;
    							}
				    							    							if (e instanceof R01MCatalogException) {
				    								throw (R01MCatalogException) e;
		    									    							} else {
								    								throw new java.rmi.UnexpectedException(
		    									    										"Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doLoadBagWithStructure():" + PlatformConstants.EOL
		    													+ 
		    									     																	StackTraceUtils.throwable2StackTrace(e),
		    													e);
							    							}
    						}
					    														    					    							return result;
					    					    					    		}

    /**
     * Removal has no return value, so there is no result local. The caller learns the outcome only
     * from whether this method throws, and a bean failure is visible only through what postInvoke
     * does with it.
     */
    public void doRemoveStructure(String strStructUID) throws R01MCatalogException, java.rmi.RemoteException  {
					    						InvocationWrapper wrapper = null;
					    					    		MethodDescriptor md = ((R01ECatalogServicesSL_vpwdqo_HomeImpl)this.getEJBHome()).md_eo_doRemoveStructure_S;
					    						try {
					    										wrapper = preInvoke(md, DummyContextHandler.THE_ONE);
					    					    					    					} catch (NeedRealContextHandlerError e) {
					    										// strStructUID is the only element, so the array has
					    										// length 1.
					    										wrapper = preInvoke(md, new EJBContextHandler(md, new Object[]{ strStructUID }));
										    					}
					
		    											R01ECatalogServicesSL_vpwdqo_Intf bean = (R01ECatalogServicesSL_vpwdqo_Intf)wrapper.getBean();
    						Throwable throwable = null;
    										    		int oldMethodState = bean.__WL_getMethodState();
		    						try {
		    							bean.__WL_setMethodState(128);
						    							    							    							// The outcome of the removal is recorded only as the
						    							    							    							// throwable; the state restore still runs before
						    							    							    							// postInvoke, whether the removal succeeded or
						    							    							    							// failed.
						    							    							    							bean.doRemoveStructure(strStructUID);
		    						} catch (java.lang.Throwable t) {
		    							throwable = t;
		    						} finally {
		    							bean.__WL_setMethodState(oldMethodState);
		    						}
    						try {
					    							    							// For void methods this is the last step; a normal
					    							    							// return here ends the call with nothing to return.
					    							    							postInvoke(wrapper, throwable);
    						} catch (java.lang.Exception e) {
    							if (e instanceof java.rmi.RemoteException) {
    								throw (java.rmi.RemoteException) e;
    							}
				    							    							if (e instanceof R01MCatalogException) {
				    								throw (R01MCatalogException) e;
		    									    							} else {
								    								throw new java.rmi.UnexpectedException(
		    									    										"Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doRemoveStructure():" + PlatformConstants.EOL
		    													+ 
		    									     																	StackTraceUtils.throwable2StackTrace(e),
		    													e);
							    							}
    						}
					    														    					    		}

    /**
     * Sends an existing bag to the bean for update. The descriptor field name carries the fully
     * qualified parameter class, unlike the String and boolean shorthand used elsewhere. The bag
     * object is the single element of the real-handler array.
     */
    public void doUpdateBag(R01MBag bag) throws R01MCatalogException, java.rmi.RemoteException  {
					    						InvocationWrapper wrapper = null;
					    					    		MethodDescriptor md = ((R01ECatalogServicesSL_vpwdqo_HomeImpl)this.getEJBHome()).md_eo_doUpdateBag_com_solmevo_r01m_objects_cataloguing_structures_R01MBag;
					    						try {
					    										wrapper = preInvoke(md, DummyContextHandler.THE_ONE);
					    					    					    					} catch (NeedRealContextHandlerError e) {
					    										// The bag reference is placed in the array as it is;
					    										// a null bag gives {null}, still of length 1.
					    										wrapper = preInvoke(md, new EJBContextHandler(md, new Object[]{ bag }));
										    					}
					
		    											R01ECatalogServicesSL_vpwdqo_Intf bean = (R01ECatalogServicesSL_vpwdqo_Intf)wrapper.getBean();
    						Throwable throwable = null;
    										    		int oldMethodState = bean.__WL_getMethodState();
		    						try {
		    							bean.__WL_setMethodState(128);
						    							    							    							// The bag is handed over unchanged, and the method
						    							    							    							// itself applies no validation before the call.
						    							    							    							bean.doUpdateBag(bag);
		    						} catch (java.lang.Throwable t) {
		    							throwable = t;
		    						} finally {
		    							bean.__WL_setMethodState(oldMethodState);
		    						}
    						try {
					    							    							// A bean failure during the update is surfaced only
					    							    							// according to what postInvoke throws. A catalog
					    							    							// exception comes out as R01MCatalogException, and
					    							    							// anything else that is not remote is wrapped.
					    							    							postInvoke(wrapper, throwable);
    						} catch (java.lang.Exception e) {
    							if (e instanceof java.rmi.RemoteException) {
    								throw (java.rmi.RemoteException) e;
    							}
				    							    							if (e instanceof R01MCatalogException) {
				    								throw (R01MCatalogException) e;
		    									    							} else {
								    								throw new java.rmi.UnexpectedException(
		    									    										"Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doUpdateBag():" + PlatformConstants.EOL
		    													+ 
		    									     																	StackTraceUtils.throwable2StackTrace(e),
		    													e);
							    							}
    						}
					    														    					    		}

    /**
     * Loads a bag's labels ordered in a language. The three arguments keep their declared order in the
     * handler array, with the boolean boxed as the third element.
     */
    public Collection doLoadOrderedLabels(String bagOid, String languageCode, boolean forceServer) throws R01MCatalogException, java.rmi.RemoteException  {
    					    						InvocationWrapper wrapper = null;
					    					    		// The _SSb descriptor matches (String, String,
					    					    		// boolean). Picking the _Sb descriptor of
					    					    		// doLoadLabels here would tell the container the
					    					    		// wrong method is running.
					    					    		MethodDescriptor md = ((R01ECatalogServicesSL_vpwdqo_HomeImpl)this.getEJBHome()).md_eo_doLoadOrderedLabels_SSb;
					    						try {
					    										wrapper = preInvoke(md, DummyContextHandler.THE_ONE);
					    					    					    					} catch (NeedRealContextHandlerError e) {
					    										// Element order here is bagOid, then languageCode,
					    										// then the boxed flag, giving an array of length 3.
					    										wrapper = preInvoke(md, new EJBContextHandler(md, new Object[]{ bagOid, languageCode, new Boolean(forceServer) }));
										    					}
					
		    											R01ECatalogServicesSL_vpwdqo_Intf bean = (R01ECatalogServicesSL_vpwdqo_Intf)wrapper.getBean();
    						Throwable throwable = null;
    										    		Collection result = null;
					    					    		int oldMethodState = bean.__WL_getMethodState();
		    						try {
		    							bean.__WL_setMethodState(128);
						    							    							// Arguments reach the bean in the same order as in
						    							    							// the handler array: bag OID, then language code,
						    							    							// then the primitive flag.
						    							    							result = bean.doLoadOrderedLabels(bagOid, languageCode, forceServer);
		    						} catch (java.lang.Throwable t) {
		    							throwable = t;
		    						} finally {
		    							bean.__WL_setMethodState(oldMethodState);
		    						}
    						try {
					    							    							// The result is the bean's collection, returned only
					    							    							// if this postInvoke completes normally.
					    							    							postInvoke(wrapper, throwable);
    						} catch (java.lang.Exception e) {
    							if (e instanceof java.rmi.RemoteException) {
    								throw (java.rmi.RemoteException) e;
    							}
				    							    							if (e instanceof R01MCatalogException) {
				    								throw (R01MCatalogException) e;
		    									    							} else {
								    								throw new java.rmi.UnexpectedException(
		    									    										"Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doLoadOrderedLabels():" + PlatformConstants.EOL
		    													+ 
		    									     																	StackTraceUtils.throwable2StackTrace(e),
		    													e);
							    							}
    						}
					    														    					    							return result;
					    					    					    		}

    /**
     * Passes a list of order relations to the bean for update. The whole List object fills one
     * handler slot, so a list of five relations still gives an array of length 1.
     */
    public void doUpdateOrderRelations(java.util.List relations) throws R01MCatalogException, java.rmi.RemoteException  {
					    						InvocationWrapper wrapper = null;
					    					    		MethodDescriptor md = ((R01ECatalogServicesSL_vpwdqo_HomeImpl)this.getEJBHome()).md_eo_doUpdateOrderRelations_java_util_List;
					    						try {
					    										wrapper = preInvoke(md, DummyContextHandler.THE_ONE);
					    					    					    					} catch (NeedRealContextHandlerError e) {
					    										// The list is not copied or expanded here; the
					    										// container and the bean see the same reference.
					    										wrapper = preInvoke(md, new EJBContextHandler(md, new Object[]{ relations }));
										    					}
					
		    											R01ECatalogServicesSL_vpwdqo_Intf bean = (R01ECatalogServicesSL_vpwdqo_Intf)wrapper.getBean();
    						Throwable throwable = null;
    										    		int oldMethodState = bean.__WL_getMethodState();
		    						try {
		    							bean.__WL_setMethodState(128);
						    							    							    							// There is no return value, so success means only
						    							    							    							// that neither the bean nor postInvoke threw.
						    							    							    							bean.doUpdateOrderRelations(relations);
		    						} catch (java.lang.Throwable t) {
		    							throwable = t;
		    						} finally {
		    							bean.__WL_setMethodState(oldMethodState);
		    						}
    						try {
					    							    							postInvoke(wrapper, throwable);
    						} catch (java.lang.Exception e) {
    							if (e instanceof java.rmi.RemoteException) {
    								throw (java.rmi.RemoteException) e;
    							}
				    							    							if (e instanceof R01MCatalogException) {
				    								throw (R01MCatalogException) e;
		    									    							} else {
								    								throw new java.rmi.UnexpectedException(
		    									    										"Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doUpdateOrderRelations():" + PlatformConstants.EOL
		    													+ 
		    									     																	StackTraceUtils.throwable2StackTrace(e),
		    													e);
							    							}
    						}
					    														    					    		}

    /**
     * Updates a structure and returns the Map the bean produces. The structure is the single
     * argument, and the map goes back unchanged, or as null if postInvoke returned after a
     * failure.
     */
    public Map doUpdateStructure(R01MStructure structure) throws R01MCatalogException, java.rmi.RemoteException  {
    					    						InvocationWrapper wrapper = null;
					    					    		MethodDescriptor md = ((R01ECatalogServicesSL_vpwdqo_HomeImpl)this.getEJBHome()).md_eo_doUpdateStructure_com_solmevo_r01m_objects_cataloguing_structures_R01MStructure;
					    						try {
					    										wrapper = preInvoke(md, DummyContextHandler.THE_ONE);
					    					    					    					} catch (NeedRealContextHandlerError e) {
					    										// One object argument gives a one-element array.
					    										wrapper = preInvoke(md, new EJBContextHandler(md, new Object[]{ structure }));
										    					}
					
		    											R01ECatalogServicesSL_vpwdqo_Intf bean = (R01ECatalogServicesSL_vpwdqo_Intf)wrapper.getBean();
    						Throwable throwable = null;
    										    		Map result = null;
					    					    		int oldMethodState = bean.__WL_getMethodState();
		    						try {
		    							bean.__WL_setMethodState(128);
						    							    							// The Map from the bean is kept until postInvoke has
						    							    							// finished; it is never returned before that step.
						    							    							result = bean.doUpdateStructure(structure);
		    						} catch (java.lang.Throwable t) {
		    							throwable = t;
		    						} finally {
		    							bean.__WL_setMethodState(oldMethodState);
		    						}
    						try {
					    							    							postInvoke(wrapper, throwable);
    						} catch (java.lang.Exception e) {
    							if (e instanceof java.rmi.RemoteException) {
    								throw (java.rmi.RemoteException) e;
    							}
				    							    							if (e instanceof R01MCatalogException) {
				    								throw (R01MCatalogException) e;
		    									    							} else {
								    								throw new java.rmi.UnexpectedException(
		    									    										"Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doUpdateStructure():" + PlatformConstants.EOL
		    													+ 
		    									     																	StackTraceUtils.throwable2StackTrace(e),
		    													e);
							    							}
    						}
					    														    					    							return result;
					    					    					    		}

    /**
     * Loads a structure definition by UID. The forceServer flag is forwarded unchanged and boxed
     * only on the real-handler path.
     */
    public R01MStructureDefinition doLoadStructureDefinition(String strStructureDefinitionUid, boolean forceServer) throws R01MCatalogException, java.rmi.RemoteException  {
    					    						InvocationWrapper wrapper = null;
					    					    		// The _Sb descriptor is specific to this method.
					    					    		// doLoadStructure, doLoadBag and doLoadLabel(String,
					    					    		// boolean) also take (String, boolean) but read
					    					    		// their own _Sb fields.
					    					    		MethodDescriptor md = ((R01ECatalogServicesSL_vpwdqo_HomeImpl)this.getEJBHome()).md_eo_doLoadStructureDefinition_Sb;
					    						try {
					    										wrapper = preInvoke(md, DummyContextHandler.THE_ONE);
					    					    					    					} catch (NeedRealContextHandlerError e) {
					    										// Real-handler array: the UID first, then the boxed
					    										// flag. For ("D3", false) it is {"D3",
					    										// Boolean(false)}.
					    										wrapper = preInvoke(md, new EJBContextHandler(md, new Object[]{ strStructureDefinitionUid, new Boolean(forceServer) }));
										    					}
					
		    											R01ECatalogServicesSL_vpwdqo_Intf bean = (R01ECatalogServicesSL_vpwdqo_Intf)wrapper.getBean();
    						Throwable throwable = null;
    										    		R01MStructureDefinition result = null;
					    					    		int oldMethodState = bean.__WL_getMethodState();
		    						try {
		    							bean.__WL_setMethodState(128);
						    							    							// The primitive flag reaches the bean directly; the
						    							    							// boxed copy exists only inside the handler array.
						    							    							result = bean.doLoadStructureDefinition(strStructureDefinitionUid, forceServer);
		    						} catch (java.lang.Throwable t) {
		    							throwable = t;
		    						} finally {
		    							bean.__WL_setMethodState(oldMethodState);
		    						}
    						try {
					    							    							postInvoke(wrapper, throwable);
    						} catch (java.lang.Exception e) {
    							if (e instanceof java.rmi.RemoteException) {
    								throw (java.rmi.RemoteException) e;
    							}
				    							    							if (e instanceof R01MCatalogException) {
				    								throw (R01MCatalogException) e;
		    									    							} else {
								    								throw new java.rmi.UnexpectedException(
		    									    										"Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doLoadStructureDefinition():" + PlatformConstants.EOL
		    													+ 
		    									     																	StackTraceUtils.throwable2StackTrace(e),
		    													e);
							    							}
    						}
					    														    					    							return result;
					    					    					    		}

    /**
     * Runs a label search with the given filter object. The filter takes the single handler slot
     * and is passed unchanged to the bean, whose Collection result is returned after postInvoke.
     */
    public Collection doSearchLabel(R01MLabelSearchFilter searchFilter) throws R01MCatalogException, java.rmi.RemoteException  {
    					    						InvocationWrapper wrapper = null;
					    					    		MethodDescriptor md = ((R01ECatalogServicesSL_vpwdqo_HomeImpl)this.getEJBHome()).md_eo_doSearchLabel_com_solmevo_r01m_objects_cataloguing_structures_R01MLabelSearchFilter;
					    						try {
					    										wrapper = preInvoke(md, DummyContextHandler.THE_ONE);
					    					    					    					} catch (NeedRealContextHandlerError e) {
					    										// The filter goes in the array as one element; any
					    										// fields inside it are not spread into separate
					    										// slots.
					    										wrapper = preInvoke(md, new EJBContextHandler(md, new Object[]{ searchFilter }));
										    					}
					
		    											R01ECatalogServicesSL_vpwdqo_Intf bean = (R01ECatalogServicesSL_vpwdqo_Intf)wrapper.getBean();
    						Throwable throwable = null;
    										    		Collection result = null;
					    					    		int oldMethodState = bean.__WL_getMethodState();
		    						try {
		    							bean.__WL_setMethodState(128);
						    							    							// Whatever collection the bean returns, including an
						    							    							// empty one or null, is passed back as is.
						    							    							result = bean.doSearchLabel(searchFilter);
		    						} catch (java.lang.Throwable t) {
		    							throwable = t;
		    						} finally {
		    							bean.__WL_setMethodState(oldMethodState);
		    						}
    						try {
					    							    							postInvoke(wrapper, throwable);
    						} catch (java.lang.Exception e) {
    							if (e instanceof java.rmi.RemoteException) {
    								throw (java.rmi.RemoteException) e;
    							}
				    							    							if (e instanceof R01MCatalogException) {
				    								throw (R01MCatalogException) e;
		    									    							} else {
								    								throw new java.rmi.UnexpectedException(
		    									    										"Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doSearchLabel():" + PlatformConstants.EOL
		    													+ 
		    									     																	StackTraceUtils.throwable2StackTrace(e),
		    													e);
							    							}
    						}
					    														    					    							return result;
					    					    					    		}

    /**
     * Creates a bag and returns the String the bean produces for it. It is the first of two
     * methods here that also declare R01MDuplicateCatalogElementException, so that type has its
     * own rethrow branch below.
     */
    public String doCreateBag(R01MBag bag) throws R01MCatalogException,com.solmevo.r01m.exceptions.R01MDuplicateCatalogElementException, java.rmi.RemoteException  {
    					    						InvocationWrapper wrapper = null;
					    					    		MethodDescriptor md = ((R01ECatalogServicesSL_vpwdqo_HomeImpl)this.getEJBHome()).md_eo_doCreateBag_com_solmevo_r01m_objects_cataloguing_structures_R01MBag;
					    						try {
					    										wrapper = preInvoke(md, DummyContextHandler.THE_ONE);
					    					    					    					} catch (NeedRealContextHandlerError e) {
					    										// The new bag is the only element of the
					    										// real-handler array.
					    										wrapper = preInvoke(md, new EJBContextHandler(md, new Object[]{ bag }));
										    					}
					
		    											R01ECatalogServicesSL_vpwdqo_Intf bean = (R01ECatalogServicesSL_vpwdqo_Intf)wrapper.getBean();
    						Throwable throwable = null;
    										    		String result = null;
					    					    		int oldMethodState = bean.__WL_getMethodState();
		    						try {
		    							bean.__WL_setMethodState(128);
						    							    							// A duplicate-element failure from the bean is
						    							    							// stored in throwable like any other failure and
						    							    							// reaches the caller only through postInvoke.
						    							    							result = bean.doCreateBag(bag);
		    						} catch (java.lang.Throwable t) {
		    							throwable = t;
		    						} finally {
		    							bean.__WL_setMethodState(oldMethodState);
		    						}
    						try {
					    							    							postInvoke(wrapper, throwable);
    						} catch (java.lang.Exception e) {
    							if (e instanceof java.rmi.RemoteException) {
    								throw (java.rmi.RemoteException) e;
    							}
				    							    							if (e instanceof R01MCatalogException) {
				    								// The catalog check runs before the duplicate check.
				    								// An exception that is an instance of both types
				    								// therefore leaves through this branch, so the order
				    								// of the two tests decides which cast applies.
				    								throw (R01MCatalogException) e;
			    							    							} else
			    							    							    							if (e instanceof R01MDuplicateCatalogElementException) {
				    								// Rethrown with its own type, so callers of
				    								// doCreateBag can catch the duplicate case
				    								// separately instead of receiving an
				    								// UnexpectedException.
				    								throw (R01MDuplicateCatalogElementException) e;
		    									    							} else {
								    								throw new java.rmi.UnexpectedException(
		    									    										"Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doCreateBag():" + PlatformConstants.EOL
		    													+ 
		    									     																	StackTraceUtils.throwable2StackTrace(e),
		    													e);
							    							}
    						}
					    														    					    							// Returns the bean's String only after a normal
					    														    					    							// postInvoke. There is no default value, so it is
					    														    					    							// null if the bean returned null or failed.
					    														    					    							return result;
					    					    					    		}

    /**
     * Loads the labels similar to the given label. It has the same single-String shape as
     * doLoadStructuresWithLabel, but uses its own descriptor.
     */
    public Collection doLoadSimilarLabels(String labelOid) throws R01MCatalogException, java.rmi.RemoteException  {
    					    						InvocationWrapper wrapper = null;
					    					    		// This reads the _S descriptor of
					    					    		// doLoadSimilarLabels, which is separate from
					    					    		// doLoadStructuresWithLabel's even though the
					    					    		// parameter shape is the same.
					    					    		MethodDescriptor md = ((R01ECatalogServicesSL_vpwdqo_HomeImpl)this.getEJBHome()).md_eo_doLoadSimilarLabels_S;
					    						try {
					    										wrapper = preInvoke(md, DummyContextHandler.THE_ONE);
					    					    					    					} catch (NeedRealContextHandlerError e) {
					    										// A single label OID gives an array of length 1.
					    										wrapper = preInvoke(md, new EJBContextHandler(md, new Object[]{ labelOid }));
										    					}
					
		    											R01ECatalogServicesSL_vpwdqo_Intf bean = (R01ECatalogServicesSL_vpwdqo_Intf)wrapper.getBean();
    						Throwable throwable = null;
    										    		Collection result = null;
					    					    		int oldMethodState = bean.__WL_getMethodState();
		    						try {
		    							bean.__WL_setMethodState(128);
						    							    							// The label OID is passed through as received; the
						    							    							// lookup itself is the bean's.
						    							    							result = bean.doLoadSimilarLabels(labelOid);
		    						} catch (java.lang.Throwable t) {
		    							throwable = t;
		    						} finally {
		    							bean.__WL_setMethodState(oldMethodState);
		    						}
    						try {
					    							    							postInvoke(wrapper, throwable);
    						} catch (java.lang.Exception e) {
    							if (e instanceof java.rmi.RemoteException) {
    								throw (java.rmi.RemoteException) e;
    							}
				    							    							if (e instanceof R01MCatalogException) {
				    								throw (R01MCatalogException) e;
		    									    							} else {
								    								throw new java.rmi.UnexpectedException(
		    									    										"Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doLoadSimilarLabels():" + PlatformConstants.EOL
		    													+ 
		    									     																	StackTraceUtils.throwable2StackTrace(e),
		    													e);
							    							}
    						}
					    														    					    							return result;
					    					    					    		}

    /**
     * Removes a label by UID. It follows the void pattern: no result local, one String in the
     * handler array, and only R01MCatalogException or RemoteException types reach the caller, plus
     * UnexpectedException for anything else that postInvoke throws.
     */
    public void doRemoveLabel(String strLabelUid) throws R01MCatalogException, java.rmi.RemoteException  {
					    						InvocationWrapper wrapper = null;
					    					    		MethodDescriptor md = ((R01ECatalogServicesSL_vpwdqo_HomeImpl)this.getEJBHome()).md_eo_doRemoveLabel_S;
					    						try {
					    										wrapper = preInvoke(md, DummyContextHandler.THE_ONE);
					    					    					    					} catch (NeedRealContextHandlerError e) {
					    										// The array is {strLabelUid}, of length 1.
					    										wrapper = preInvoke(md, new EJBContextHandler(md, new Object[]{ strLabelUid }));
										    					}
					
		    											R01ECatalogServicesSL_vpwdqo_Intf bean = (R01ECatalogServicesSL_vpwdqo_Intf)wrapper.getBean();
    						Throwable throwable = null;
    										    		int oldMethodState = bean.__WL_getMethodState();
		    						try {
		    							bean.__WL_setMethodState(128);
						    							    							    							// Like doRemoveStructure, the only record of the
						    							    							    							// outcome is throwable, and the method state is
						    							    							    							// restored before postInvoke sees it.
						    							    							    							bean.doRemoveLabel(strLabelUid);
		    						} catch (java.lang.Throwable t) {
		    							throwable = t;
		    						} finally {
		    							bean.__WL_setMethodState(oldMethodState);
		    						}
    						try {
					    							    							postInvoke(wrapper, throwable);
    						} catch (java.lang.Exception e) {
    							if (e instanceof java.rmi.RemoteException) {
    								throw (java.rmi.RemoteException) e;
    							}
				    							    							if (e instanceof R01MCatalogException) {
				    								throw (R01MCatalogException) e;
		    									    							} else {
								    								throw new java.rmi.UnexpectedException(
		    									    										"Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doRemoveLabel():" + PlatformConstants.EOL
		    													+ 
		    									     																	StackTraceUtils.throwable2StackTrace(e),
		    													e);
							    							}
    						}
					    														    					    		}

    /**
     * Loads the structure definitions of a collection of bags, filtered by structure type and
     * status. The three arguments keep their declared order.
     */
    public Collection doLoadStructureDefinitions(java.util.Collection bagOids, String structureType,String structureStatus) throws R01MCatalogException, java.rmi.RemoteException  {
    					    						InvocationWrapper wrapper = null;
					    					    		// The descriptor suffix lists java.util.Collection
					    					    		// then two S entries, matching (Collection, String,
					    					    		// String).
					    					    		MethodDescriptor md = ((R01ECatalogServicesSL_vpwdqo_HomeImpl)this.getEJBHome()).md_eo_doLoadStructureDefinitions_java_util_CollectionSS;
					    						try {
					    										wrapper = preInvoke(md, DummyContextHandler.THE_ONE);
					    					    					    					} catch (NeedRealContextHandlerError e) {
					    										// The collection takes one slot and the two strings
					    										// follow it. With three bags, the array still has
					    										// length 3: the collection, structureType and
					    										// structureStatus.
					    										wrapper = preInvoke(md, new EJBContextHandler(md, new Object[]{ bagOids, structureType, structureStatus }));
										    					}
					
		    											R01ECatalogServicesSL_vpwdqo_Intf bean = (R01ECatalogServicesSL_vpwdqo_Intf)wrapper.getBean();
    						Throwable throwable = null;
    										    		Collection result = null;
					    					    		int oldMethodState = bean.__WL_getMethodState();
		    						try {
		    							bean.__WL_setMethodState(128);
						    							    							// The collection and both filters are passed as
						    							    							// received; this method checks neither the
						    							    							// collection's contents nor whether the strings are
						    							    							// null.
						    							    							result = bean.doLoadStructureDefinitions(bagOids, structureType, structureStatus);
		    						} catch (java.lang.Throwable t) {
		    							throwable = t;
		    						} finally {
		    							bean.__WL_setMethodState(oldMethodState);
		    						}
    						try {
					    							    							postInvoke(wrapper, throwable);
    						} catch (java.lang.Exception e) {
    							if (e instanceof java.rmi.RemoteException) {
    								throw (java.rmi.RemoteException) e;
    							}
				    							    							if (e instanceof R01MCatalogException) {
				    								throw (R01MCatalogException) e;
		    									    							} else {
								    								throw new java.rmi.UnexpectedException(
		    									    										"Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doLoadStructureDefinitions():" + PlatformConstants.EOL
		    													+ 
		    									     																	StackTraceUtils.throwable2StackTrace(e),
		    													e);
							    							}
    						}
					    														    					    							// Returns the bean's collection after a normal
					    														    					    							// postInvoke, or null when the bean failed and
					    														    					    							// postInvoke returned.
					    														    					    							return result;
					    					    					    		}

    /**
     * Loads one structure by UID. The forceServer flag is forwarded as given.
     */
    public R01MStructure doLoadStructure(String strStructUid, boolean forceServer) throws R01MCatalogException, java.rmi.RemoteException  {
    					    						InvocationWrapper wrapper = null;
					    					    		// The _Sb descriptor field for doLoadStructure,
					    					    		// distinct from the other (String, boolean) methods'
					    					    		// fields.
					    					    		MethodDescriptor md = ((R01ECatalogServicesSL_vpwdqo_HomeImpl)this.getEJBHome()).md_eo_doLoadStructure_Sb;
					    						try {
					    										wrapper = preInvoke(md, DummyContextHandler.THE_ONE);
					    					    					    					} catch (NeedRealContextHandlerError e) {
					    										// For ("S9", true) the array is {"S9",
					    										// Boolean(true)}, which keeps the parameter order.
					    										wrapper = preInvoke(md, new EJBContextHandler(md, new Object[]{ strStructUid, new Boolean(forceServer) }));
										    					}
					
		    											R01ECatalogServicesSL_vpwdqo_Intf bean = (R01ECatalogServicesSL_vpwdqo_Intf)wrapper.getBean();
    						Throwable throwable = null;
    										    		R01MStructure result = null;
					    					    		int oldMethodState = bean.__WL_getMethodState();
		    						try {
		    							bean.__WL_setMethodState(128);
						    							    							// The R01MStructure the bean returns is held until
						    							    							// postInvoke completes.
						    							    							result = bean.doLoadStructure(strStructUid, forceServer);
		    						} catch (java.lang.Throwable t) {
		    							throwable = t;
		    						} finally {
		    							bean.__WL_setMethodState(oldMethodState);
		    						}
    						try {
					    							    							postInvoke(wrapper, throwable);
    						} catch (java.lang.Exception e) {
    							if (e instanceof java.rmi.RemoteException) {
    								throw (java.rmi.RemoteException) e;
    							}
				    							    							if (e instanceof R01MCatalogException) {
				    								throw (R01MCatalogException) e;
		    									    							} else {
								    								throw new java.rmi.UnexpectedException(
		    									    										"Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doLoadStructure():" + PlatformConstants.EOL
		    													+ 
		    									     																	StackTraceUtils.throwable2StackTrace(e),
		    													e);
							    							}
    						}
					    														    					    							return result;
					    					    					    		}

    /**
     * Creates a structure inside the bag named by strBagUID and returns the bean's String. Like
     * doCreateBag, it declares the duplicate-element exception in addition to the catalog
     * exception.
     */
    public String doCreateStructure(R01MStructure newStructure, String strBagUID) throws R01MCatalogException, com.solmevo.r01m.exceptions.R01MDuplicateCatalogElementException, java.rmi.RemoteException  {
    					    						InvocationWrapper wrapper = null;
					    					    		MethodDescriptor md = ((R01ECatalogServicesSL_vpwdqo_HomeImpl)this.getEJBHome()).md_eo_doCreateStructure_com_solmevo_r01m_objects_cataloguing_structures_R01MStructureS;
					    						try {
					    										wrapper = preInvoke(md, DummyContextHandler.THE_ONE);
					    					    					    					} catch (NeedRealContextHandlerError e) {
					    										// The structure first, then the bag UID: the array
					    										// has length 2 and matches the descriptor's
					    										// R01MStructure-then-S suffix.
					    										wrapper = preInvoke(md, new EJBContextHandler(md, new Object[]{ newStructure, strBagUID }));
										    					}
					
		    											R01ECatalogServicesSL_vpwdqo_Intf bean = (R01ECatalogServicesSL_vpwdqo_Intf)wrapper.getBean();
    						Throwable throwable = null;
    										    		String result = null;
					    					    		int oldMethodState = bean.__WL_getMethodState();
		    						try {
		    							bean.__WL_setMethodState(128);
						    							    							// Both arguments are passed unchanged; the bag UID
						    							    							// is not checked here before the call.
						    							    							result = bean.doCreateStructure(newStructure, strBagUID);
		    						} catch (java.lang.Throwable t) {
		    							throwable = t;
		    						} finally {
		    							bean.__WL_setMethodState(oldMethodState);
		    						}
    						try {
					    							    							postInvoke(wrapper, throwable);
    						} catch (java.lang.Exception e) {
    							if (e instanceof java.rmi.RemoteException) {
    								throw (java.rmi.RemoteException) e;
    							}
				    							    							if (e instanceof R01MCatalogException) {
				    								// As in doCreateBag, the catalog test comes first,
				    								// so the duplicate branch applies only to exceptions
				    								// that are not R01MCatalogException instances.
				    								throw (R01MCatalogException) e;
			    							    							} else
			    							    							    							if (e instanceof R01MDuplicateCatalogElementException) {
				    								// The duplicate case keeps its own type for callers
				    								// of doCreateStructure.
				    								throw (R01MDuplicateCatalogElementException) e;
		    									    							} else {
								    								throw new java.rmi.UnexpectedException(
		    									    										"Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doCreateStructure():" + PlatformConstants.EOL
		    													+ 
		    									     																	StackTraceUtils.throwable2StackTrace(e),
		    													e);
							    							}
    						}
					    														    					    							return result;
					    					    					    		}

    /**
     * Updates the relations of a label in a structure and returns the bean's map. Its descriptor differs from
     * doUpdateOrderRelations, even though both take a relations list.
     */
    public Map doUpdateRelations(String structureOid, String labelOid, java.util.List rels) throws R01MCatalogException, java.rmi.RemoteException  {
    					    						InvocationWrapper wrapper = null;
					    					    		// The _SSjava_util_List descriptor separates this
					    					    		// call from doUpdateOrderRelations, whose descriptor
					    					    		// suffix is java_util_List alone.
					    					    		MethodDescriptor md = ((R01ECatalogServicesSL_vpwdqo_HomeImpl)this.getEJBHome()).md_eo_doUpdateRelations_SSjava_util_List;
					    						try {
					    										wrapper = preInvoke(md, DummyContextHandler.THE_ONE);
					    					    					    					} catch (NeedRealContextHandlerError e) {
					    										// The structure OID, label OID and relations list
					    										// fill three slots in declared order; the list stays
					    										// one element however many relations it holds.
					    										wrapper = preInvoke(md, new EJBContextHandler(md, new Object[]{ structureOid, labelOid, rels }));
										    					}
					
		    											R01ECatalogServicesSL_vpwdqo_Intf bean = (R01ECatalogServicesSL_vpwdqo_Intf)wrapper.getBean();
    						Throwable throwable = null;
    										    		Map result = null;
					    					    		int oldMethodState = bean.__WL_getMethodState();
		    						try {
		    							bean.__WL_setMethodState(128);
						    							    							// The Map returned by the bean becomes this method's
						    							    							// result after postInvoke.
						    							    							result = bean.doUpdateRelations(structureOid, labelOid, rels);
		    						} catch (java.lang.Throwable t) {
		    							throwable = t;
		    						} finally {
		    							bean.__WL_setMethodState(oldMethodState);
		    						}
    						try {
					    							    							postInvoke(wrapper, throwable);
    						} catch (java.lang.Exception e) {
    							if (e instanceof java.rmi.RemoteException) {
    								throw (java.rmi.RemoteException) e;
    							}
				    							    							if (e instanceof R01MCatalogException) {
				    								throw (R01MCatalogException) e;
		    									    							} else {
								    								throw new java.rmi.UnexpectedException(
		    									    										"Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doUpdateRelations():" + PlatformConstants.EOL
		    													+ 
		    									     																	StackTraceUtils.throwable2StackTrace(e),
		    													e);
							    							}
    						}
					    														    					    							return result;
					    					    					    		}

    /**
     * Returns the List the bean gives for bagXlnetsUID. This method has a List return type rather
     * than a single bag, and it takes one String in the handler array.
     */
    public List doLoadBagByXlnetsUid(String bagXlnetsUID) throws R01MCatalogException, java.rmi.RemoteException  {
    					    						InvocationWrapper wrapper = null;
					    					    		MethodDescriptor md = ((R01ECatalogServicesSL_vpwdqo_HomeImpl)this.getEJBHome()).md_eo_doLoadBagByXlnetsUid_S;
					    						try {
					    										wrapper = preInvoke(md, DummyContextHandler.THE_ONE);
					    					    					    					} catch (NeedRealContextHandlerError e) {
					    										// The UID string is the only array element.
					    										wrapper = preInvoke(md, new EJBContextHandler(md, new Object[]{ bagXlnetsUID }));
										    					}
					
		    											R01ECatalogServicesSL_vpwdqo_Intf bean = (R01ECatalogServicesSL_vpwdqo_Intf)wrapper.getBean();
    						Throwable throwable = null;
    										    		List result = null;
					    					    		int oldMethodState = bean.__WL_getMethodState();
		    						try {
		    							bean.__WL_setMethodState(128);
						    							    							// The bean's List is returned as is, with no
						    							    							// wrapping or copying in this method.
						    							    							result = bean.doLoadBagByXlnetsUid(bagXlnetsUID);
		    						} catch (java.lang.Throwable t) {
		    							throwable = t;
		    						} finally {
		    							bean.__WL_setMethodState(oldMethodState);
		    						}
    						try {
					    							    							postInvoke(wrapper, throwable);
    						} catch (java.lang.Exception e) {
    							if (e instanceof java.rmi.RemoteException) {
    								throw (java.rmi.RemoteException) e;
    							}
				    							    							if (e instanceof R01MCatalogException) {
				    								throw (R01MCatalogException) e;
		    									    							} else {
								    								throw new java.rmi.UnexpectedException(
		    									    										"Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doLoadBagByXlnetsUid():" + PlatformConstants.EOL
		    													+ 
		    									     																	StackTraceUtils.throwable2StackTrace(e),
		    													e);
							    							}
    						}
					    														    					    							return result;
					    					    					    		}

    /**
     * Loads the labels with the given external OID. It uses a single String argument and has the standard
     * exception translation.
     */
    public Collection doLoadLabelsByExtOID(String extOid) throws R01MCatalogException, java.rmi.RemoteException  {
    					    						InvocationWrapper wrapper = null;
					    					    		// The _S descriptor reserved for
					    					    		// doLoadLabelsByExtOID.
					    					    		MethodDescriptor md = ((R01ECatalogServicesSL_vpwdqo_HomeImpl)this.getEJBHome()).md_eo_doLoadLabelsByExtOID_S;
					    						try {
					    										wrapper = preInvoke(md, DummyContextHandler.THE_ONE);
					    					    					    					} catch (NeedRealContextHandlerError e) {
					    										// The external OID is the single array element.
					    										wrapper = preInvoke(md, new EJBContextHandler(md, new Object[]{ extOid }));
										    					}
					
		    											R01ECatalogServicesSL_vpwdqo_Intf bean = (R01ECatalogServicesSL_vpwdqo_Intf)wrapper.getBean();
    						Throwable throwable = null;
    										    		Collection result = null;
					    					    		int oldMethodState = bean.__WL_getMethodState();
		    						try {
		    							bean.__WL_setMethodState(128);
						    							    							// The bean's collection is what the caller receives
						    							    							// after a normal postInvoke.
						    							    							result = bean.doLoadLabelsByExtOID(extOid);
		    						} catch (java.lang.Throwable t) {
		    							throwable = t;
		    						} finally {
		    							bean.__WL_setMethodState(oldMethodState);
		    						}
    						try {
					    							    							postInvoke(wrapper, throwable);
    						} catch (java.lang.Exception e) {
    							if (e instanceof java.rmi.RemoteException) {
    								throw (java.rmi.RemoteException) e;
    							}
				    							    							if (e instanceof R01MCatalogException) {
				    								throw (R01MCatalogException) e;
		    									    							} else {
								    								throw new java.rmi.UnexpectedException(
		    									    										"Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doLoadLabelsByExtOID():" + PlatformConstants.EOL
		    													+ 
		    									     																	StackTraceUtils.throwable2StackTrace(e),
		    													e);
							    							}
    						}
					    														    					    							return result;
					    					    					    		}

    /**
     * Gets the branches of the structures that hold an array of label UIDs.
     */
    public Collection doGetLabelsInItsStructures(String[] labelOIDs) throws R01MCatalogException, java.rmi.RemoteException  {
    					    						InvocationWrapper wrapper = null;
					    					    		// The _AS suffix marks the String[] parameter.
					    					    		MethodDescriptor md = ((R01ECatalogServicesSL_vpwdqo_HomeImpl)this.getEJBHome()).md_eo_doGetLabelsInItsStructures_AS;
					    						try {
					    										wrapper = preInvoke(md, DummyContextHandler.THE_ONE);
					    					    					    					} catch (NeedRealContextHandlerError e) {
					    										// The whole String[] is one element of the Object[],
					    										// not spread out. Three label UIDs give a handler
					    										// array of length 1 whose only element is the
					    										// three-element array, and a null array gives
					    										// {null}.
					    										wrapper = preInvoke(md, new EJBContextHandler(md, new Object[]{ labelOIDs }));
										    					}
					
		    											R01ECatalogServicesSL_vpwdqo_Intf bean = (R01ECatalogServicesSL_vpwdqo_Intf)wrapper.getBean();
    						Throwable throwable = null;
    										    		Collection result = null;
					    					    		int oldMethodState = bean.__WL_getMethodState();
		    						try {
		    							bean.__WL_setMethodState(128);
						    							    							// The caller's array reference is passed to the bean
						    							    							// unchanged.
						    							    							result = bean.doGetLabelsInItsStructures(labelOIDs);
		    						} catch (java.lang.Throwable t) {
		    							throwable = t;
		    						} finally {
		    							bean.__WL_setMethodState(oldMethodState);
		    						}
    						try {
					    							    							postInvoke(wrapper, throwable);
    						} catch (java.lang.Exception e) {
    							if (e instanceof java.rmi.RemoteException) {
    								throw (java.rmi.RemoteException) e;
    							}
				    							    							if (e instanceof R01MCatalogException) {
				    								throw (R01MCatalogException) e;
		    									    							} else {
								    								throw new java.rmi.UnexpectedException(
		    									    										"Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doGetLabelsInItsStructures():" + PlatformConstants.EOL
		    													+ 
		    									     																	StackTraceUtils.throwable2StackTrace(e),
		    													e);
							    							}
    						}
					    														    					    							return result;
					    					    					    		}

    /**
     * Creates a label in the bag with the given UID. Unlike the other create methods, it
     * declares no duplicate-element exception, so such a failure would be wrapped as unexpected.
     */
    public String doCreateLabel(R01MLabel newLabel, String bagOid) throws R01MCatalogException, java.rmi.RemoteException  {
    					    						InvocationWrapper wrapper = null;
					    					    		// The descriptor suffix is the R01MLabel class
					    					    		// followed by S, matching (R01MLabel, String).
					    					    		MethodDescriptor md = ((R01ECatalogServicesSL_vpwdqo_HomeImpl)this.getEJBHome()).md_eo_doCreateLabel_com_solmevo_r01m_objects_cataloguing_structures_R01MLabelS;
					    						try {
					    										wrapper = preInvoke(md, DummyContextHandler.THE_ONE);
					    					    					    					} catch (NeedRealContextHandlerError e) {
					    										// The new label first, then the bag OID, in an array
					    										// of length 2.
					    										wrapper = preInvoke(md, new EJBContextHandler(md, new Object[]{ newLabel, bagOid }));
										    					}
					
		    											R01ECatalogServicesSL_vpwdqo_Intf bean = (R01ECatalogServicesSL_vpwdqo_Intf)wrapper.getBean();
    						Throwable throwable = null;
    										    		String result = null;
					    					    		int oldMethodState = bean.__WL_getMethodState();
		    						try {
		    							bean.__WL_setMethodState(128);
						    							    							// The String the bean returns for the new label is
						    							    							// kept until postInvoke has run.
						    							    							result = bean.doCreateLabel(newLabel, bagOid);
		    						} catch (java.lang.Throwable t) {
		    							throwable = t;
		    						} finally {
		    							bean.__WL_setMethodState(oldMethodState);
		    						}
    						try {
					    							    							postInvoke(wrapper, throwable);
    						} catch (java.lang.Exception e) {
    							if (e instanceof java.rmi.RemoteException) {
    								throw (java.rmi.RemoteException) e;
    							}
				    							    							if (e instanceof R01MCatalogException) {
				    								// Only the catalog exception and RemoteException
				    								// pass through by type here; with no further branch,
				    								// every other exception from postInvoke takes the
				    								// wrapping path below.
				    								throw (R01MCatalogException) e;
		    									    							} else {
								    								throw new java.rmi.UnexpectedException(
		    									    										"Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doCreateLabel():" + PlatformConstants.EOL
		    													+ 
		    									     																	StackTraceUtils.throwable2StackTrace(e),
		    													e);
							    							}
    						}
					    														    					    							return result;
					    					    					    		}

    /**
     * Loads the structures in a bag, filtered by type and status. The three strings
     * are kept in declared order.
     */
    public Collection doLoadStructuresInBag(String bagOid,String type, String status) throws R01MCatalogException, java.rmi.RemoteException  {
    					    						InvocationWrapper wrapper = null;
					    					    		// The _SSS descriptor matches three String
					    					    		// parameters.
					    					    		MethodDescriptor md = ((R01ECatalogServicesSL_vpwdqo_HomeImpl)this.getEJBHome()).md_eo_doLoadStructuresInBag_SSS;
					    						try {
					    										wrapper = preInvoke(md, DummyContextHandler.THE_ONE);
					    					    					    					} catch (NeedRealContextHandlerError e) {
					    										// Array {bagOid, type, status}, of length 3. A null
					    										// filter string still occupies its slot.
					    										wrapper = preInvoke(md, new EJBContextHandler(md, new Object[]{ bagOid, type, status }));
										    					}
					
		    											R01ECatalogServicesSL_vpwdqo_Intf bean = (R01ECatalogServicesSL_vpwdqo_Intf)wrapper.getBean();
    						Throwable throwable = null;
    										    		Collection result = null;
					    					    		int oldMethodState = bean.__WL_getMethodState();
		    						try {
		    							bean.__WL_setMethodState(128);
						    							    							// All three strings are passed through; the bean
						    							    							// applies the type and status filters.
						    							    							result = bean.doLoadStructuresInBag(bagOid, type, status);
		    						} catch (java.lang.Throwable t) {
		    							throwable = t;
		    						} finally {
		    							bean.__WL_setMethodState(oldMethodState);
		    						}
    						try {
					    							    							postInvoke(wrapper, throwable);
    						} catch (java.lang.Exception e) {
    							if (e instanceof java.rmi.RemoteException) {
    								throw (java.rmi.RemoteException) e;
    							}
				    							    							if (e instanceof R01MCatalogException) {
				    								throw (R01MCatalogException) e;
		    									    							} else {
								    								throw new java.rmi.UnexpectedException(
		    									    										"Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doLoadStructuresInBag():" + PlatformConstants.EOL
		    													+ 
		    									     																	StackTraceUtils.throwable2StackTrace(e),
		    													e);
							    							}
    						}
					    														    					    							return result;
					    					    					    		}

    /**
     * Loads the children of the given nodes. The ordered flag is boxed as the second
     * handler element.
     */
    public List doLoadChildren(java.util.List nodes, boolean ordered) throws R01MCatalogException, java.rmi.RemoteException  {
    					    						InvocationWrapper wrapper = null;
					    					    		// The descriptor suffix is java_util_List then b,
					    					    		// matching (List, boolean).
					    					    		MethodDescriptor md = ((R01ECatalogServicesSL_vpwdqo_HomeImpl)this.getEJBHome()).md_eo_doLoadChildren_java_util_Listb;
					    						try {
					    										wrapper = preInvoke(md, DummyContextHandler.THE_ONE);
					    					    					    					} catch (NeedRealContextHandlerError e) {
					    										// The list takes the first slot and the boxed flag
					    										// the second, so two nodes with ordered false give
					    										// {nodes, Boolean(false)}, of length 2.
					    										wrapper = preInvoke(md, new EJBContextHandler(md, new Object[]{ nodes, new Boolean(ordered) }));
										    					}
					
		    											R01ECatalogServicesSL_vpwdqo_Intf bean = (R01ECatalogServicesSL_vpwdqo_Intf)wrapper.getBean();
    						Throwable throwable = null;
    										    		List result = null;
					    					    		int oldMethodState = bean.__WL_getMethodState();
		    						try {
		    							bean.__WL_setMethodState(128);
						    							    							// The bean receives the primitive flag and the same
						    							    							// list reference, and its List result is returned
						    							    							// after postInvoke.
						    							    							result = bean.doLoadChildren(nodes, ordered);
		    						} catch (java.lang.Throwable t) {
		    							throwable = t;
		    						} finally {
		    							bean.__WL_setMethodState(oldMethodState);
		    						}
    						try {
					    							    							postInvoke(wrapper, throwable);
    						} catch (java.lang.Exception e) {
    							if (e instanceof java.rmi.RemoteException) {
    								throw (java.rmi.RemoteException) e;
    							}
				    							    							if (e instanceof R01MCatalogException) {
				    								throw (R01MCatalogException) e;
		    									    							} else {
								    								throw new java.rmi.UnexpectedException(
		    									    										"Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doLoadChildren():" + PlatformConstants.EOL
		    													+ 
		    									     																	StackTraceUtils.throwable2StackTrace(e),
		    													e);
							    							}
    						}
					    														    					    							return result;
					    					    					    		}

    /**
     * Loads all bags. Its only argument is the primitive flag, so the real-handler array is
     * {Boolean(forceServer)}, of length 1, and the bean gets the primitive directly.
     */
    public Collection doLoadBags(boolean forceServer) throws R01MCatalogException, java.rmi.RemoteException  {
    					    						InvocationWrapper wrapper = null;
					    					    		MethodDescriptor md = ((R01ECatalogServicesSL_vpwdqo_HomeImpl)this.getEJBHome()).md_eo_doLoadBags_b;
					    						try {
					    										wrapper = preInvoke(md, DummyContextHandler.THE_ONE);
					    					    					    					} catch (NeedRealContextHandlerError e) {
					    										// A boolean-only method still builds an Object[];
					    										// the flag is boxed because the array holds objects.
					    										wrapper = preInvoke(md, new EJBContextHandler(md, new Object[]{ new Boolean(forceServer) }));
										    					}
					
		    											R01ECatalogServicesSL_vpwdqo_Intf bean = (R01ECatalogServicesSL_vpwdqo_Intf)wrapper.getBean();
    						Throwable throwable = null;
    										    		Collection result = null;
					    					    		int oldMethodState = bean.__WL_getMethodState();
		    						try {
		    							bean.__WL_setMethodState(128);
						    							    							// The collection returned by the bean is held until
						    							    							// postInvoke succeeds.
						    							    							result = bean.doLoadBags(forceServer);
		    						} catch (java.lang.Throwable t) {
		    							throwable = t;
		    						} finally {
		    							bean.__WL_setMethodState(oldMethodState);
		    						}
    						try {
					    							    							postInvoke(wrapper, throwable);
    						} catch (java.lang.Exception e) {
    							if (e instanceof java.rmi.RemoteException) {
    								throw (java.rmi.RemoteException) e;
    							}
				    							    							if (e instanceof R01MCatalogException) {
				    								throw (R01MCatalogException) e;
		    									    							} else {
								    								throw new java.rmi.UnexpectedException(
		    									    										"Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doLoadBags():" + PlatformConstants.EOL
		    													+ 
		    									     																	StackTraceUtils.throwable2StackTrace(e),
		    													e);
							    							}
    						}
					    														    					    							return result;
					    					    					    		}

    /**
     * Loads branches for a list of (structure, label) criteria. The list is passed as one argument.
     */
    public Collection doLoadBranches(java.util.List branchCriteria) throws R01MCatalogException, java.rmi.RemoteException  {
    					    						InvocationWrapper wrapper = null;
					    					    		// The java_util_List descriptor of doLoadBranches,
					    					    		// separate from the field of the same suffix used by
					    					    		// doUpdateOrderRelations.
					    					    		MethodDescriptor md = ((R01ECatalogServicesSL_vpwdqo_HomeImpl)this.getEJBHome()).md_eo_doLoadBranches_java_util_List;
					    						try {
					    										wrapper = preInvoke(md, DummyContextHandler.THE_ONE);
					    					    					    					} catch (NeedRealContextHandlerError e) {
					    										// The criteria list is a single element, whatever
					    										// its size.
					    										wrapper = preInvoke(md, new EJBContextHandler(md, new Object[]{ branchCriteria }));
										    					}
					
		    											R01ECatalogServicesSL_vpwdqo_Intf bean = (R01ECatalogServicesSL_vpwdqo_Intf)wrapper.getBean();
    						Throwable throwable = null;
    										    		Collection result = null;
					    					    		int oldMethodState = bean.__WL_getMethodState();
		    						try {
		    							bean.__WL_setMethodState(128);
						    							    							// The list is passed to the bean as received; the
						    							    							// bean builds the collection that this method
						    							    							// returns.
						    							    							result = bean.doLoadBranches(branchCriteria);
		    						} catch (java.lang.Throwable t) {
		    							throwable = t;
		    						} finally {
		    							bean.__WL_setMethodState(oldMethodState);
		    						}
    						try {
					    							    							postInvoke(wrapper, throwable);
    						} catch (java.lang.Exception e) {
    							if (e instanceof java.rmi.RemoteException) {
    								throw (java.rmi.RemoteException) e;
    							}
				    							    							if (e instanceof R01MCatalogException) {
				    								throw (R01MCatalogException) e;
		    									    							} else {
								    								throw new java.rmi.UnexpectedException(
		    									    										"Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doLoadBranches():" + PlatformConstants.EOL
		    													+ 
		    									     																	StackTraceUtils.throwable2StackTrace(e),
		    													e);
							    							}
    						}
					    														    					    							return result;
					    					    					    		}

    /**
     * Saves a label. It is void, has a single R01MLabel in the handler array, and follows the
     * standard exception sorting with no duplicate-element branch.
     */
    public void doSaveLabel(R01MLabel label) throws R01MCatalogException, java.rmi.RemoteException  {
					    						InvocationWrapper wrapper = null;
					    					    		MethodDescriptor md = ((R01ECatalogServicesSL_vpwdqo_HomeImpl)this.getEJBHome()).md_eo_doSaveLabel_com_solmevo_r01m_objects_cataloguing_structures_R01MLabel;
					    						try {
					    										wrapper = preInvoke(md, DummyContextHandler.THE_ONE);
					    					    					    					} catch (NeedRealContextHandlerError e) {
					    										// The label reference is the only element, so the
					    										// array has length 1.
					    										wrapper = preInvoke(md, new EJBContextHandler(md, new Object[]{ label }));
										    					}
					
		    											R01ECatalogServicesSL_vpwdqo_Intf bean = (R01ECatalogServicesSL_vpwdqo_Intf)wrapper.getBean();
    						Throwable throwable = null;
    										    		int oldMethodState = bean.__WL_getMethodState();
		    						try {
		    							bean.__WL_setMethodState(128);
						    							    							    							// There is no result to return, so completing
						    							    							    							// postInvoke without an exception is the whole
						    							    							    							// success signal.
						    							    							    							bean.doSaveLabel(label);
		    						} catch (java.lang.Throwable t) {
		    							throwable = t;
		    						} finally {
		    							bean.__WL_setMethodState(oldMethodState);
		    						}
    						try {
					    							    							postInvoke(wrapper, throwable);
    						} catch (java.lang.Exception e) {
    							if (e instanceof java.rmi.RemoteException) {
    								throw (java.rmi.RemoteException) e;
    							}
				    							    							if (e instanceof R01MCatalogException) {
				    								throw (R01MCatalogException) e;
		    									    							} else {
								    								throw new java.rmi.UnexpectedException(
		    									    										"Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doSaveLabel():" + PlatformConstants.EOL
		    													+ 
		    									     																	StackTraceUtils.throwable2StackTrace(e),
		    													e);
							    							}
    						}
					    														    					    		}

    /**
     * Returns the bag that holds the label with UID strLabelUid. It takes one String in the
     * handler array and returns an R01MBag, which is null if postInvoke returns after a bean
     * failure.
     */
    public R01MBag doLoadBagWithLabel(String strLabelUid) throws R01MCatalogException, java.rmi.RemoteException  {
    					    						InvocationWrapper wrapper = null;
					    					    		MethodDescriptor md = ((R01ECatalogServicesSL_vpwdqo_HomeImpl)this.getEJBHome()).md_eo_doLoadBagWithLabel_S;
					    						try {
					    										wrapper = preInvoke(md, DummyContextHandler.THE_ONE);
					    					    					    					} catch (NeedRealContextHandlerError e) {
					    										// The single element is the label UID string.
					    										wrapper = preInvoke(md, new EJBContextHandler(md, new Object[]{ strLabelUid }));
										    					}
					
		    											R01ECatalogServicesSL_vpwdqo_Intf bean = (R01ECatalogServicesSL_vpwdqo_Intf)wrapper.getBean();
    						Throwable throwable = null;
    										    		R01MBag result = null;
					    					    		int oldMethodState = bean.__WL_getMethodState();
		    						try {
		    							bean.__WL_setMethodState(128);
						    							    							// The bag from the bean is passed back unchanged
						    							    							// after postInvoke.
						    							    							result = bean.doLoadBagWithLabel(strLabelUid);
		    						} catch (java.lang.Throwable t) {
		    							throwable = t;
		    						} finally {
		    							bean.__WL_setMethodState(oldMethodState);
		    						}
    						try {
					    							    							postInvoke(wrapper, throwable);
    						} catch (java.lang.Exception e) {
    							if (e instanceof java.rmi.RemoteException) {
    								throw (java.rmi.RemoteException) e;
    							}
				    							    							if (e instanceof R01MCatalogException) {
				    								throw (R01MCatalogException) e;
		    									    							} else {
								    								throw new java.rmi.UnexpectedException(
		    									    										"Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doLoadBagWithLabel():" + PlatformConstants.EOL
		    													+ 
		    									     																	StackTraceUtils.throwable2StackTrace(e),
		    													e);
							    							}
    						}
					    														    					    							return result;
					    					    					    		}

    /**
     * Overload of doLoadLabel that takes an Integer id and reads the _I descriptor. Because the
     * parameter is already an object, it goes into the handler array without boxing, and a null id
     * is placed there as null.
     */
    public R01MLabel doLoadLabel(java.lang.Integer intLabelId) throws R01MCatalogException, java.rmi.RemoteException  {
    					    						InvocationWrapper wrapper = null;
					    					    		MethodDescriptor md = ((R01ECatalogServicesSL_vpwdqo_HomeImpl)this.getEJBHome()).md_eo_doLoadLabel_I;
					    						try {
					    										wrapper = preInvoke(md, DummyContextHandler.THE_ONE);
					    					    					    					} catch (NeedRealContextHandlerError e) {
					    										// The Integer is stored as given, not converted, and
					    										// the array has length 1.
					    										wrapper = preInvoke(md, new EJBContextHandler(md, new Object[]{ intLabelId }));
										    					}
					
		    											R01ECatalogServicesSL_vpwdqo_Intf bean = (R01ECatalogServicesSL_vpwdqo_Intf)wrapper.getBean();
    						Throwable throwable = null;
    										    		R01MLabel result = null;
					    					    		int oldMethodState = bean.__WL_getMethodState();
		    						try {
		    							bean.__WL_setMethodState(128);
						    							    							// The overload with one Integer argument is chosen,
						    							    							// not the (String, boolean) one.
						    							    							result = bean.doLoadLabel(intLabelId);
		    						} catch (java.lang.Throwable t) {
		    							throwable = t;
		    						} finally {
		    							bean.__WL_setMethodState(oldMethodState);
		    						}
    						try {
					    							    							postInvoke(wrapper, throwable);
    						} catch (java.lang.Exception e) {
    							if (e instanceof java.rmi.RemoteException) {
    								throw (java.rmi.RemoteException) e;
    							}
				    							    							if (e instanceof R01MCatalogException) {
				    								throw (R01MCatalogException) e;
		    									    							} else {
								    								// The message text ends in doLoadLabel() for both
								    								// overloads, so the stack trace and cause are what
								    								// tell the two apart.
								    								throw new java.rmi.UnexpectedException(
		    									    										"Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doLoadLabel():" + PlatformConstants.EOL
		    													+ 
		    									     																	StackTraceUtils.throwable2StackTrace(e),
		    													e);
							    							}
    						}
					    														    					    							return result;
					    					    					    		}

    /**
     * Loads a bag by id. The forceServer flag is forwarded unchanged.
     */
    public R01MBag doLoadBag(String idBag, boolean forceServer) throws R01MCatalogException, java.rmi.RemoteException  {
    					    						InvocationWrapper wrapper = null;
					    					    		// The _Sb descriptor field belonging to doLoadBag.
					    					    		MethodDescriptor md = ((R01ECatalogServicesSL_vpwdqo_HomeImpl)this.getEJBHome()).md_eo_doLoadBag_Sb;
					    						try {
					    										wrapper = preInvoke(md, DummyContextHandler.THE_ONE);
					    					    					    					} catch (NeedRealContextHandlerError e) {
					    										// For ("B2", false) the array is {"B2",
					    										// Boolean(false)}: the id first, then the boxed
					    										// flag.
					    										wrapper = preInvoke(md, new EJBContextHandler(md, new Object[]{ idBag, new Boolean(forceServer) }));
										    					}
					
		    											R01ECatalogServicesSL_vpwdqo_Intf bean = (R01ECatalogServicesSL_vpwdqo_Intf)wrapper.getBean();
    						Throwable throwable = null;
    										    		R01MBag result = null;
					    					    		int oldMethodState = bean.__WL_getMethodState();
		    						try {
		    							bean.__WL_setMethodState(128);
						    							    							// The primitive flag goes to the bean; the R01MBag
						    							    							// it returns becomes the result.
						    							    							result = bean.doLoadBag(idBag, forceServer);
		    						} catch (java.lang.Throwable t) {
		    							throwable = t;
		    						} finally {
		    							bean.__WL_setMethodState(oldMethodState);
		    						}
    						try {
					    							    							postInvoke(wrapper, throwable);
    						} catch (java.lang.Exception e) {
    							if (e instanceof java.rmi.RemoteException) {
    								throw (java.rmi.RemoteException) e;
    							}
				    							    							if (e instanceof R01MCatalogException) {
				    								throw (R01MCatalogException) e;
		    									    							} else {
								    								throw new java.rmi.UnexpectedException(
		    									    										"Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doLoadBag():" + PlatformConstants.EOL
		    													+ 
		    									     																	StackTraceUtils.throwable2StackTrace(e),
		    													e);
							    							}
    						}
					    														    					    							return result;
					    					    					    		}

    /**
     * The (String, boolean) overload of doLoadLabel. It reads the _Sb descriptor rather than _I,
     * boxes the flag only for the real-handler array, and otherwise follows the same call order as
     * the Integer overload.
     */
    public R01MLabel doLoadLabel(String idLabel, boolean forceServer) throws R01MCatalogException, java.rmi.RemoteException  {
    					    						InvocationWrapper wrapper = null;
					    					    		MethodDescriptor md = ((R01ECatalogServicesSL_vpwdqo_HomeImpl)this.getEJBHome()).md_eo_doLoadLabel_Sb;
					    						try {
					    										wrapper = preInvoke(md, DummyContextHandler.THE_ONE);
					    					    					    					} catch (NeedRealContextHandlerError e) {
					    										// The id string comes first and the boxed flag
					    										// second, in an array of length 2.
					    										wrapper = preInvoke(md, new EJBContextHandler(md, new Object[]{ idLabel, new Boolean(forceServer) }));
										    					}
					
		    											R01ECatalogServicesSL_vpwdqo_Intf bean = (R01ECatalogServicesSL_vpwdqo_Intf)wrapper.getBean();
    						Throwable throwable = null;
    										    		R01MLabel result = null;
					    					    		int oldMethodState = bean.__WL_getMethodState();
		    						try {
		    							bean.__WL_setMethodState(128);
						    							    							// Resolves to the (String, boolean) bean method
						    							    							// because of the argument types.
						    							    							result = bean.doLoadLabel(idLabel, forceServer);
		    						} catch (java.lang.Throwable t) {
		    							throwable = t;
		    						} finally {
		    							bean.__WL_setMethodState(oldMethodState);
		    						}
    						try {
					    							    							postInvoke(wrapper, throwable);
    						} catch (java.lang.Exception e) {
    							if (e instanceof java.rmi.RemoteException) {
    								throw (java.rmi.RemoteException) e;
    							}
				    							    							if (e instanceof R01MCatalogException) {
				    								throw (R01MCatalogException) e;
		    									    							} else {
								    								throw new java.rmi.UnexpectedException(
		    									    										"Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doLoadLabel():" + PlatformConstants.EOL
		    													+ 
		    									     																	StackTraceUtils.throwable2StackTrace(e),
		    													e);
							    							}
    						}
					    														    					    							return result;
					    					    					    		}

    /**
     * Updates a structure definition. This void method has a single object argument and the
     * descriptor field named after R01MStructureDefinition, and success means only that no
     * exception left postInvoke.
     */
    public void doUpdateStructureDefinition(R01MStructureDefinition structureDefinition) throws R01MCatalogException, java.rmi.RemoteException  {
					    						InvocationWrapper wrapper = null;
					    					    		MethodDescriptor md = ((R01ECatalogServicesSL_vpwdqo_HomeImpl)this.getEJBHome()).md_eo_doUpdateStructureDefinition_com_solmevo_r01m_objects_cataloguing_structures_R01MStructureDefinition;
					    						try {
					    										wrapper = preInvoke(md, DummyContextHandler.THE_ONE);
					    					    					    					} catch (NeedRealContextHandlerError e) {
					    										// The definition object is the only array element.
					    										wrapper = preInvoke(md, new EJBContextHandler(md, new Object[]{ structureDefinition }));
										    					}
					
		    											R01ECatalogServicesSL_vpwdqo_Intf bean = (R01ECatalogServicesSL_vpwdqo_Intf)wrapper.getBean();
    						Throwable throwable = null;
    										    		int oldMethodState = bean.__WL_getMethodState();
		    						try {
		    							bean.__WL_setMethodState(128);
						    							    							    							// The definition is passed to the bean unchanged,
						    							    							    							// and any failure is left to postInvoke.
						    							    							    							bean.doUpdateStructureDefinition(structureDefinition);
		    						} catch (java.lang.Throwable t) {
		    							throwable = t;
		    						} finally {
		    							bean.__WL_setMethodState(oldMethodState);
		    						}
    						try {
					    							    							postInvoke(wrapper, throwable);
    						} catch (java.lang.Exception e) {
    							if (e instanceof java.rmi.RemoteException) {
    								throw (java.rmi.RemoteException) e;
    							}
				    							    							if (e instanceof R01MCatalogException) {
				    								throw (R01MCatalogException) e;
		    									    							} else {
								    								throw new java.rmi.UnexpectedException(
		    									    										"Unexpected exception in com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSLBean.doUpdateStructureDefinition():" + PlatformConstants.EOL
		    													+ 
		    									     																	StackTraceUtils.throwable2StackTrace(e),
		    													e);
							    							}
    						}
					    														    					    		}

    /**
     * Removal skips the preInvoke and bean-state steps used by the business methods. It hands the
     * work to the inherited remove together with the home's md_eo_remove descriptor, and can throw
     * RemoveException or RemoteException.
     */
    public void remove()
		throws javax.ejb.RemoveException, java.rmi.RemoteException {
		// The home is cast to the concrete home implementation here as well, so that the removal
		// is identified by the home's md_eo_remove descriptor.
		super.remove(((R01ECatalogServicesSL_vpwdqo_HomeImpl) this.getEJBHome()).md_eo_remove);
	}
}
