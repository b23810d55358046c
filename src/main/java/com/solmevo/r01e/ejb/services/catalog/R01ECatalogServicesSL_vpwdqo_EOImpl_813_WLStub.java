/*
 * Forwards calls on the catalog service interface to a remote object: each business method packs
 * its arguments into an Object array and hands them, with a cached method descriptor and the
 * reflective Method at the same index, to the RemoteReference, then casts the reply to its
 * declared return type. The first constructor call runs a synchronized, run-once static setup.
 * That setup fetches the remote interface methods from the StubInfo and builds one descriptor per
 * method, so all instances share the Method array and descriptors while each keeps its own
 * StubInfo and reference. Each method relies on slot i of the fetched Method array lining up with
 * the descriptor built from that slot. Failures follow one pattern: unchecked exceptions, errors
 * and the checked exceptions a method declares pass through unchanged, and any other throwable is
 * wrapped in RemoteRuntimeException.
 */
package com.solmevo.r01e.ejb.services.catalog;

import com.solmevo.r01m.exceptions.R01MCatalogException;
import com.solmevo.r01m.exceptions.R01MDuplicateCatalogElementException;
import com.solmevo.r01m.objects.cataloguing.structures.R01MBag;
import com.solmevo.r01m.objects.cataloguing.structures.R01MLabel;
import com.solmevo.r01m.objects.cataloguing.structures.R01MLabelSearchFilter;
import com.solmevo.r01m.objects.cataloguing.structures.R01MStructure;
import com.solmevo.r01m.objects.cataloguing.structures.R01MStructureDefinition;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import weblogic.ejb20.interfaces.BaseEJBObjectIntf;
import weblogic.rmi.extensions.RemoteRuntimeException;
import weblogic.rmi.extensions.server.RemoteReference;
import weblogic.rmi.extensions.server.RuntimeMethodDescriptor;
import weblogic.rmi.extensions.server.Stub;
import weblogic.rmi.internal.MethodDescriptor;
import weblogic.rmi.internal.StubInfo;
import weblogic.rmi.internal.StubInfoIntf;
import weblogic.rmi.utils.Utilities;

/**
 * Holds no business logic of its own: every interface method, catalog or EJB lifecycle, becomes
 * exactly one call to remoteRef.invoke. Among the methods callers use, only getStubInfo and
 * toString answer locally from the StubInfo without calling invoke.
 */
public final class R01ECatalogServicesSL_vpwdqo_EOImpl_813_WLStub extends Stub
        implements StubInfoIntf, R01ECatalogServicesSL, EJBObject, BaseEJBObjectIntf {
    /**
     * Set once in the constructor and kept for getStubInfo and toString. During the first setup it
     * also supplies the interfaces and class loader from which the Method array is built.
     */
    private final StubInfo stubinfo;
    /**
     * Read from stubinfo only after static setup has run. All remote calls made through one
     * instance share this single reference, and it is never reassigned after construction.
     */
    private final RemoteReference remoteRef;
    /**
     * Filled by the first constructor call and shared by all instances. Entry i is passed as the
     * last argument of invoke by the same method whose descriptor was built from entry i, so slots
     * 0 to 35 must stay in step with the descriptor assignments in ensureInitialized.
     */
    private static Method[] methods;
    /**
     * Read and written only inside the static synchronized setup, and set only after every
     * descriptor is built. If setup throws part way through, the flag stays false and the next
     * constructor call starts the whole setup over.
     */
    private static boolean initialized;
    /**
     * Loaded lazily by the first descriptor assignment and reused by the other 35. It is passed as
     * the second constructor argument of every MethodDescriptor, and it survives a failed setup
     * attempt, so a retry skips the class lookup.
     */
    private static Class R01ECatalogServicesSLClass;
    /**
     * One descriptor per remote method, 36 in all, each built from the Method in the matching
     * array slot and passed as the second argument of invoke. The two doLoadLabel overloads each
     * have their own descriptor and slot, 11 and 12, so they never share call metadata.
     */
    private static RuntimeMethodDescriptor createBagDescriptor;
    private static RuntimeMethodDescriptor createLabelDescriptor;
    private static RuntimeMethodDescriptor createStructureDescriptor;
    private static RuntimeMethodDescriptor getLabelsInItsStructuresDescriptor;
    private static RuntimeMethodDescriptor loadBagDescriptor;
    private static RuntimeMethodDescriptor loadBagByXlnetsUidDescriptor;
    private static RuntimeMethodDescriptor loadBagWithLabelDescriptor;
    private static RuntimeMethodDescriptor loadBagWithStructureDescriptor;
    private static RuntimeMethodDescriptor loadBagsDescriptor;
    private static RuntimeMethodDescriptor loadBranchesDescriptor;
    private static RuntimeMethodDescriptor loadChildrenDescriptor;
    private static RuntimeMethodDescriptor loadLabelByIdDescriptor;
    private static RuntimeMethodDescriptor loadLabelDescriptor;
    private static RuntimeMethodDescriptor loadLabelsDescriptor;
    private static RuntimeMethodDescriptor loadLabelsByExtOidDescriptor;
    private static RuntimeMethodDescriptor loadOrderedLabelsDescriptor;
    private static RuntimeMethodDescriptor loadSimilarLabelsDescriptor;
    private static RuntimeMethodDescriptor loadStructureDescriptor;
    private static RuntimeMethodDescriptor loadStructureDefinitionDescriptor;
    private static RuntimeMethodDescriptor loadStructureDefinitionsDescriptor;
    private static RuntimeMethodDescriptor loadStructuresInBagDescriptor;
    private static RuntimeMethodDescriptor loadStructuresWithLabelDescriptor;
    private static RuntimeMethodDescriptor removeLabelDescriptor;
    private static RuntimeMethodDescriptor removeStructureDescriptor;
    private static RuntimeMethodDescriptor saveLabelDescriptor;
    private static RuntimeMethodDescriptor searchLabelDescriptor;
    private static RuntimeMethodDescriptor updateBagDescriptor;
    private static RuntimeMethodDescriptor updateOrderRelationsDescriptor;
    private static RuntimeMethodDescriptor updateRelationsDescriptor;
    private static RuntimeMethodDescriptor updateStructureDescriptor;
    private static RuntimeMethodDescriptor updateStructureDefinitionDescriptor;
    /**
     * The descriptors for the EJBObject lifecycle methods come after the catalog ones and are
     * built from slots 31 to 35, with the same interface class and flags as the rest.
     */
    private static RuntimeMethodDescriptor getEJBHomeDescriptor;
    private static RuntimeMethodDescriptor getHandleDescriptor;
    private static RuntimeMethodDescriptor getPrimaryKeyDescriptor;
    private static RuntimeMethodDescriptor isIdenticalDescriptor;
    private static RuntimeMethodDescriptor removeDescriptor;

    /**
     * Order matters here: the field must hold the StubInfo before ensureInitialized is called,
     * because the first setup reads the StubInfo's interfaces and class loader. The descriptors
     * are then ready before this instance can make any remote call.
     */
    public R01ECatalogServicesSL_vpwdqo_EOImpl_813_WLStub(StubInfo stubinfo) {
        super(stubinfo);

        this.stubinfo = stubinfo;
        // Only the first construction in the class's lifetime does the work. Each later one takes
        // the class lock, sees the flag set and returns at once, so building many instances costs
        // one synchronized check each.
        ensureInitialized(this.stubinfo);
        this.remoteRef = this.stubinfo.getRemoteRef();
    }

    /**
     * Returns the very StubInfo reference given to the constructor, not a copy.
     */
    public StubInfo getStubInfo() {
        return stubinfo;
    }

    // Resolves the remote methods and builds their descriptors once for all stub instances.
    private static synchronized void ensureInitialized(StubInfo stubinfo) {
        // Early exit once setup has finished. Because the method is static synchronized,
        // concurrent first constructions queue on the class lock and only one of them builds the
        // descriptors; the others see the flag already set.
        if (initialized) {
            return;
        }
        // Everything below reads this array by fixed position from 0 to 35. An array with fewer
        // than 36 entries would throw ArrayIndexOutOfBoundsException during setup, leave the flag
        // false and fail the constructor.
        methods = Utilities.getRemoteRMIMethods(stubinfo.getInterfaces(stubinfo.getClassLoader()));
        // The ternary loads the interface class only when the cached field is still null, which on
        // a first attempt means only this assignment. From the next descriptor on, the field is
        // non-null and reused. The four boolean flags and the trailing 0 are the same for all 36
        // descriptors.
        createBagDescriptor = new MethodDescriptor(methods[0],
                (R01ECatalogServicesSLClass != null)
                ? R01ECatalogServicesSLClass
                : (R01ECatalogServicesSLClass = R01ECatalogServicesSL_vpwdqo_EOImpl_813_WLStub
                        .loadClass("com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSL")),
                false, true, false, false, 0);
        // From here on, each assignment pairs the next array slot with the next descriptor field,
        // in the same order as the field declarations. Slot 1 serves doCreateLabel.
        createLabelDescriptor = new MethodDescriptor(methods[1],
                (R01ECatalogServicesSLClass != null)
                ? R01ECatalogServicesSLClass
                : (R01ECatalogServicesSLClass = R01ECatalogServicesSL_vpwdqo_EOImpl_813_WLStub
                        .loadClass("com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSL")),
                false, true, false, false, 0);
        createStructureDescriptor = new MethodDescriptor(methods[2],
                (R01ECatalogServicesSLClass != null)
                ? R01ECatalogServicesSLClass
                : (R01ECatalogServicesSLClass = R01ECatalogServicesSL_vpwdqo_EOImpl_813_WLStub
                        .loadClass("com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSL")),
                false, true, false, false, 0);
        getLabelsInItsStructuresDescriptor = new MethodDescriptor(methods[3],
                (R01ECatalogServicesSLClass != null)
                ? R01ECatalogServicesSLClass
                : (R01ECatalogServicesSLClass = R01ECatalogServicesSL_vpwdqo_EOImpl_813_WLStub
                        .loadClass("com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSL")),
                false, true, false, false, 0);
        loadBagDescriptor = new MethodDescriptor(methods[4],
                (R01ECatalogServicesSLClass != null)
                ? R01ECatalogServicesSLClass
                : (R01ECatalogServicesSLClass = R01ECatalogServicesSL_vpwdqo_EOImpl_813_WLStub
                        .loadClass("com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSL")),
                false, true, false, false, 0);
        loadBagByXlnetsUidDescriptor = new MethodDescriptor(methods[5],
                (R01ECatalogServicesSLClass != null)
                ? R01ECatalogServicesSLClass
                : (R01ECatalogServicesSLClass = R01ECatalogServicesSL_vpwdqo_EOImpl_813_WLStub
                        .loadClass("com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSL")),
                false, true, false, false, 0);
        loadBagWithLabelDescriptor = new MethodDescriptor(methods[6],
                (R01ECatalogServicesSLClass != null)
                ? R01ECatalogServicesSLClass
                : (R01ECatalogServicesSLClass = R01ECatalogServicesSL_vpwdqo_EOImpl_813_WLStub
                        .loadClass("com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSL")),
                false, true, false, false, 0);
        loadBagWithStructureDescriptor = new MethodDescriptor(methods[7],
                (R01ECatalogServicesSLClass != null)
                ? R01ECatalogServicesSLClass
                : (R01ECatalogServicesSLClass = R01ECatalogServicesSL_vpwdqo_EOImpl_813_WLStub
                        .loadClass("com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSL")),
                false, true, false, false, 0);
        loadBagsDescriptor = new MethodDescriptor(methods[8],
                (R01ECatalogServicesSLClass != null)
                ? R01ECatalogServicesSLClass
                : (R01ECatalogServicesSLClass = R01ECatalogServicesSL_vpwdqo_EOImpl_813_WLStub
                        .loadClass("com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSL")),
                false, true, false, false, 0);
        loadBranchesDescriptor = new MethodDescriptor(methods[9],
                (R01ECatalogServicesSLClass != null)
                ? R01ECatalogServicesSLClass
                : (R01ECatalogServicesSLClass = R01ECatalogServicesSL_vpwdqo_EOImpl_813_WLStub
                        .loadClass("com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSL")),
                false, true, false, false, 0);
        loadChildrenDescriptor = new MethodDescriptor(methods[10],
                (R01ECatalogServicesSLClass != null)
                ? R01ECatalogServicesSLClass
                : (R01ECatalogServicesSLClass = R01ECatalogServicesSL_vpwdqo_EOImpl_813_WLStub
                        .loadClass("com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSL")),
                false, true, false, false, 0);
        // Slot 11 belongs to the Integer overload of doLoadLabel and slot 12 to the
        // String-and-boolean one. Swapping them here would send each overload's calls with the
        // other overload's descriptor.
        loadLabelByIdDescriptor = new MethodDescriptor(methods[11],
                (R01ECatalogServicesSLClass != null)
                ? R01ECatalogServicesSLClass
                : (R01ECatalogServicesSLClass = R01ECatalogServicesSL_vpwdqo_EOImpl_813_WLStub
                        .loadClass("com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSL")),
                false, true, false, false, 0);
        loadLabelDescriptor = new MethodDescriptor(methods[12],
                (R01ECatalogServicesSLClass != null)
                ? R01ECatalogServicesSLClass
                : (R01ECatalogServicesSLClass = R01ECatalogServicesSL_vpwdqo_EOImpl_813_WLStub
                        .loadClass("com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSL")),
                false, true, false, false, 0);
        loadLabelsDescriptor = new MethodDescriptor(methods[13],
                (R01ECatalogServicesSLClass != null)
                ? R01ECatalogServicesSLClass
                : (R01ECatalogServicesSLClass = R01ECatalogServicesSL_vpwdqo_EOImpl_813_WLStub
                        .loadClass("com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSL")),
                false, true, false, false, 0);
        loadLabelsByExtOidDescriptor = new MethodDescriptor(methods[14],
                (R01ECatalogServicesSLClass != null)
                ? R01ECatalogServicesSLClass
                : (R01ECatalogServicesSLClass = R01ECatalogServicesSL_vpwdqo_EOImpl_813_WLStub
                        .loadClass("com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSL")),
                false, true, false, false, 0);
        loadOrderedLabelsDescriptor = new MethodDescriptor(methods[15],
                (R01ECatalogServicesSLClass != null)
                ? R01ECatalogServicesSLClass
                : (R01ECatalogServicesSLClass = R01ECatalogServicesSL_vpwdqo_EOImpl_813_WLStub
                        .loadClass("com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSL")),
                false, true, false, false, 0);
        loadSimilarLabelsDescriptor = new MethodDescriptor(methods[16],
                (R01ECatalogServicesSLClass != null)
                ? R01ECatalogServicesSLClass
                : (R01ECatalogServicesSLClass = R01ECatalogServicesSL_vpwdqo_EOImpl_813_WLStub
                        .loadClass("com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSL")),
                false, true, false, false, 0);
        loadStructureDescriptor = new MethodDescriptor(methods[17],
                (R01ECatalogServicesSLClass != null)
                ? R01ECatalogServicesSLClass
                : (R01ECatalogServicesSLClass = R01ECatalogServicesSL_vpwdqo_EOImpl_813_WLStub
                        .loadClass("com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSL")),
                false, true, false, false, 0);
        loadStructureDefinitionDescriptor = new MethodDescriptor(methods[18],
                (R01ECatalogServicesSLClass != null)
                ? R01ECatalogServicesSLClass
                : (R01ECatalogServicesSLClass = R01ECatalogServicesSL_vpwdqo_EOImpl_813_WLStub
                        .loadClass("com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSL")),
                false, true, false, false, 0);
        loadStructureDefinitionsDescriptor = new MethodDescriptor(methods[19],
                (R01ECatalogServicesSLClass != null)
                ? R01ECatalogServicesSLClass
                : (R01ECatalogServicesSLClass = R01ECatalogServicesSL_vpwdqo_EOImpl_813_WLStub
                        .loadClass("com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSL")),
                false, true, false, false, 0);
        loadStructuresInBagDescriptor = new MethodDescriptor(methods[20],
                (R01ECatalogServicesSLClass != null)
                ? R01ECatalogServicesSLClass
                : (R01ECatalogServicesSLClass = R01ECatalogServicesSL_vpwdqo_EOImpl_813_WLStub
                        .loadClass("com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSL")),
                false, true, false, false, 0);
        loadStructuresWithLabelDescriptor = new MethodDescriptor(methods[21],
                (R01ECatalogServicesSLClass != null)
                ? R01ECatalogServicesSLClass
                : (R01ECatalogServicesSLClass = R01ECatalogServicesSL_vpwdqo_EOImpl_813_WLStub
                        .loadClass("com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSL")),
                false, true, false, false, 0);
        removeLabelDescriptor = new MethodDescriptor(methods[22],
                (R01ECatalogServicesSLClass != null)
                ? R01ECatalogServicesSLClass
                : (R01ECatalogServicesSLClass = R01ECatalogServicesSL_vpwdqo_EOImpl_813_WLStub
                        .loadClass("com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSL")),
                false, true, false, false, 0);
        removeStructureDescriptor = new MethodDescriptor(methods[23],
                (R01ECatalogServicesSLClass != null)
                ? R01ECatalogServicesSLClass
                : (R01ECatalogServicesSLClass = R01ECatalogServicesSL_vpwdqo_EOImpl_813_WLStub
                        .loadClass("com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSL")),
                false, true, false, false, 0);
        saveLabelDescriptor = new MethodDescriptor(methods[24],
                (R01ECatalogServicesSLClass != null)
                ? R01ECatalogServicesSLClass
                : (R01ECatalogServicesSLClass = R01ECatalogServicesSL_vpwdqo_EOImpl_813_WLStub
                        .loadClass("com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSL")),
                false, true, false, false, 0);
        searchLabelDescriptor = new MethodDescriptor(methods[25],
                (R01ECatalogServicesSLClass != null)
                ? R01ECatalogServicesSLClass
                : (R01ECatalogServicesSLClass = R01ECatalogServicesSL_vpwdqo_EOImpl_813_WLStub
                        .loadClass("com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSL")),
                false, true, false, false, 0);
        updateBagDescriptor = new MethodDescriptor(methods[26],
                (R01ECatalogServicesSLClass != null)
                ? R01ECatalogServicesSLClass
                : (R01ECatalogServicesSLClass = R01ECatalogServicesSL_vpwdqo_EOImpl_813_WLStub
                        .loadClass("com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSL")),
                false, true, false, false, 0);
        updateOrderRelationsDescriptor = new MethodDescriptor(methods[27],
                (R01ECatalogServicesSLClass != null)
                ? R01ECatalogServicesSLClass
                : (R01ECatalogServicesSLClass = R01ECatalogServicesSL_vpwdqo_EOImpl_813_WLStub
                        .loadClass("com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSL")),
                false, true, false, false, 0);
        updateRelationsDescriptor = new MethodDescriptor(methods[28],
                (R01ECatalogServicesSLClass != null)
                ? R01ECatalogServicesSLClass
                : (R01ECatalogServicesSLClass = R01ECatalogServicesSL_vpwdqo_EOImpl_813_WLStub
                        .loadClass("com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSL")),
                false, true, false, false, 0);
        updateStructureDescriptor = new MethodDescriptor(methods[29],
                (R01ECatalogServicesSLClass != null)
                ? R01ECatalogServicesSLClass
                : (R01ECatalogServicesSLClass = R01ECatalogServicesSL_vpwdqo_EOImpl_813_WLStub
                        .loadClass("com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSL")),
                false, true, false, false, 0);
        updateStructureDefinitionDescriptor = new MethodDescriptor(methods[30],
                (R01ECatalogServicesSLClass != null)
                ? R01ECatalogServicesSLClass
                : (R01ECatalogServicesSLClass = R01ECatalogServicesSL_vpwdqo_EOImpl_813_WLStub
                        .loadClass("com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSL")),
                false, true, false, false, 0);
        // Setup does not treat catalog and lifecycle methods differently. The only difference
        // between any two assignments is the array slot and the target field, and slots 31 to 35
        // go to getEJBHome, getHandle, getPrimaryKey, isIdentical and remove.
        getEJBHomeDescriptor = new MethodDescriptor(methods[31],
                (R01ECatalogServicesSLClass != null)
                ? R01ECatalogServicesSLClass
                : (R01ECatalogServicesSLClass = R01ECatalogServicesSL_vpwdqo_EOImpl_813_WLStub
                        .loadClass("com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSL")),
                false, true, false, false, 0);
        getHandleDescriptor = new MethodDescriptor(methods[32],
                (R01ECatalogServicesSLClass != null)
                ? R01ECatalogServicesSLClass
                : (R01ECatalogServicesSLClass = R01ECatalogServicesSL_vpwdqo_EOImpl_813_WLStub
                        .loadClass("com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSL")),
                false, true, false, false, 0);
        getPrimaryKeyDescriptor = new MethodDescriptor(methods[33],
                (R01ECatalogServicesSLClass != null)
                ? R01ECatalogServicesSLClass
                : (R01ECatalogServicesSLClass = R01ECatalogServicesSL_vpwdqo_EOImpl_813_WLStub
                        .loadClass("com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSL")),
                false, true, false, false, 0);
        isIdenticalDescriptor = new MethodDescriptor(methods[34],
                (R01ECatalogServicesSLClass != null)
                ? R01ECatalogServicesSLClass
                : (R01ECatalogServicesSLClass = R01ECatalogServicesSL_vpwdqo_EOImpl_813_WLStub
                        .loadClass("com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSL")),
                false, true, false, false, 0);
        removeDescriptor = new MethodDescriptor(methods[35],
                (R01ECatalogServicesSLClass != null)
                ? R01ECatalogServicesSLClass
                : (R01ECatalogServicesSLClass = R01ECatalogServicesSL_vpwdqo_EOImpl_813_WLStub
                        .loadClass("com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSL")),
                false, true, false, false, 0);
        // Set last, so the flag is true only when every descriptor field above holds a value. No
        // method checks a descriptor for null before passing it to invoke, so that guarantee is
        // what keeps calls from sending a null descriptor.
        initialized = true;
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError with the same message, so a missing
     * interface class fails as an unchecked Error inside setup and propagates out of the
     * constructor. Class.forName with one argument resolves through the loader that defined this
     * class, not through the StubInfo's loader.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Sends the bag as the only argument, with slot 0, and returns the reply as a String. It
     * declares both catalog exceptions and RemoteException, and each is rethrown unchanged by its
     * own branch below.
     */
    public String doCreateBag(R01MBag bag)
            throws R01MCatalogException, R01MDuplicateCatalogElementException, RemoteException {
        Object _retVal = null;

        try {
            // invoke receives the arguments as a positional Object array, so the order here must
            // match the parameter order of the Method in the same slot.
            Object _argsArray[] = { bag };
            // The first argument to invoke is null in every call this class makes. The descriptor
            // and Method, both taken from the same slot, are what tell the calls apart.
            _retVal = remoteRef.invoke(null, createBagDescriptor, _argsArray, methods[0]);
        } catch (RuntimeException _ex) {
            // RuntimeException is caught first so that unchecked failures pass through as they
            // are. Without this branch they would fall to the final Throwable branch and be
            // wrapped again.
            throw _ex;
        } catch (com.solmevo.r01m.exceptions.R01MCatalogException _ex) {
            // Each catalog exception this method declares has its own branch, so it leaves the
            // method as itself and never reaches the wrapping branch.
            throw _ex;
        } catch (com.solmevo.r01m.exceptions.R01MDuplicateCatalogElementException _ex) {
            throw _ex;
        } catch (java.rmi.RemoteException _ex) {
            // Every remote method in this class declares RemoteException and rethrows it here as
            // is, keeping its type and cause for the caller.
            throw _ex;
        } catch (Throwable _ex) {
            // Reached only by throwables no branch above matched. An Error is rethrown as is. Any
            // other checked throwable, one the method does not declare, is wrapped; for example, a
            // plain IOException thrown by invoke would come out as a RemoteRuntimeException
            // carrying it.
            if (_ex instanceof Error) {
                throw (Error) _ex;
            }

            // The wrapper is unchecked, which is what lets an undeclared checked throwable leave a
            // method whose throws clause does not list it. The original throwable is passed as the
            // second constructor argument.
            throw new RemoteRuntimeException("Unexpected Exception", _ex);
        }

        // A reply of another type throws ClassCastException here, unwrapped. The cast accepts
        // null, so a null reply reaches the caller as null.
        return (String) _retVal;
    }

    /**
     * Sends the label, then the bag OID, with slot 1. Unlike doCreateBag and doCreateStructure it
     * does not declare R01MDuplicateCatalogElementException, so that type has no branch of its own
     * here.
     */
    public String doCreateLabel(R01MLabel label, java.lang.String bagOid)
            throws R01MCatalogException, RemoteException {
        Object _retVal = null;

        try {
            Object _argsArray[] = { label, bagOid };
            _retVal = remoteRef.invoke(null, createLabelDescriptor, _argsArray, methods[1]);
        } catch (RuntimeException _ex) {
            throw _ex;
        } catch (com.solmevo.r01m.exceptions.R01MCatalogException _ex) {
            throw _ex;
        } catch (java.rmi.RemoteException _ex) {
            throw _ex;
        } catch (Throwable _ex) {
            if (_ex instanceof Error) {
                throw (Error) _ex;
            }

            throw new RemoteRuntimeException("Unexpected Exception", _ex);
        }

        return (String) _retVal;
    }

    /**
     * Same shape as doCreateBag but with two arguments, the structure followed by the bag OID,
     * sent with slot 2. It declares the same three checked exceptions, each rethrown without
     * change.
     */
    public String doCreateStructure(R01MStructure structure, java.lang.String bagOid)
            throws R01MCatalogException, R01MDuplicateCatalogElementException, RemoteException {
        Object _retVal = null;

        try {
            Object _argsArray[] = { structure, bagOid };
            _retVal = remoteRef.invoke(null, createStructureDescriptor, _argsArray, methods[2]);
        } catch (RuntimeException _ex) {
            throw _ex;
        } catch (com.solmevo.r01m.exceptions.R01MCatalogException _ex) {
            throw _ex;
        } catch (com.solmevo.r01m.exceptions.R01MDuplicateCatalogElementException _ex) {
            throw _ex;
        } catch (java.rmi.RemoteException _ex) {
            throw _ex;
        } catch (Throwable _ex) {
            if (_ex instanceof Error) {
                throw (Error) _ex;
            }

            throw new RemoteRuntimeException("Unexpected Exception", _ex);
        }

        return (String) _retVal;
    }

    /**
     * The OID array becomes a single element of the argument array, not spread across it, so the
     * Method in slot 3 receives one String[] parameter. A null array is sent as a single null
     * element.
     */
    public Collection doGetLabelsInItsStructures(java.lang.String[] labelOIDs)
            throws R01MCatalogException, RemoteException {
        Object _retVal = null;

        try {
            Object _argsArray[] = { labelOIDs };
            _retVal = remoteRef.invoke(null, getLabelsInItsStructuresDescriptor, _argsArray,
                    methods[3]);
        } catch (RuntimeException _ex) {
            throw _ex;
        } catch (com.solmevo.r01m.exceptions.R01MCatalogException _ex) {
            throw _ex;
        } catch (java.rmi.RemoteException _ex) {
            throw _ex;
        } catch (Throwable _ex) {
            if (_ex instanceof Error) {
                throw (Error) _ex;
            }

            throw new RemoteRuntimeException("Unexpected Exception", _ex);
        }

        // The reply is returned as a raw Collection; this method does not check its element types.
        return (Collection) _retVal;
    }

    /**
     * The primitive flag is boxed with new Boolean because the argument array holds objects. For
     * oid "A" and forceServer true, the array is {"A", Boolean true}, sent with slot 4.
     */
    public R01MBag doLoadBag(java.lang.String oid, boolean forceServer)
            throws R01MCatalogException, RemoteException {
        Object _retVal = null;

        try {
            Object _argsArray[] = { oid, new Boolean(forceServer) };
            _retVal = remoteRef.invoke(null, loadBagDescriptor,
                    _argsArray, methods[4]);
        } catch (RuntimeException _ex) {
            throw _ex;
        } catch (com.solmevo.r01m.exceptions.R01MCatalogException _ex) {
            throw _ex;
        } catch (java.rmi.RemoteException _ex) {
            throw _ex;
        } catch (Throwable _ex) {
            if (_ex instanceof Error) {
                throw (Error) _ex;
            }

            throw new RemoteRuntimeException("Unexpected Exception", _ex);
        }

        // The cast also lets a null reply through, which the caller receives as null.
        return (R01MBag) _retVal;
    }

    /**
     * Sends the uid alone with slot 5 and casts the reply to List. A reply that is some other
     * Collection type fails this cast, even though several sibling methods accept any Collection.
     */
    public List doLoadBagByXlnetsUid(java.lang.String uid)
            throws R01MCatalogException, RemoteException {
        Object _retVal = null;

        try {
            Object _argsArray[] = { uid };
            _retVal = remoteRef.invoke(null, loadBagByXlnetsUidDescriptor, _argsArray, methods[5]);
        } catch (RuntimeException _ex) {
            throw _ex;
        } catch (com.solmevo.r01m.exceptions.R01MCatalogException _ex) {
            throw _ex;
        } catch (java.rmi.RemoteException _ex) {
            throw _ex;
        } catch (Throwable _ex) {
            if (_ex instanceof Error) {
                throw (Error) _ex;
            }

            throw new RemoteRuntimeException("Unexpected Exception", _ex);
        }

        return (List) _retVal;
    }

    /**
     * Takes only the OID, with no forceServer flag, and uses slot 6. The reply is cast to R01MBag.
     */
    public R01MBag doLoadBagWithLabel(java.lang.String oid)
            throws R01MCatalogException, RemoteException {
        Object _retVal = null;

        try {
            Object _argsArray[] = { oid };
            _retVal = remoteRef.invoke(null,
                    loadBagWithLabelDescriptor, _argsArray, methods[6]);
        } catch (RuntimeException _ex) {
            throw _ex;
        } catch (com.solmevo.r01m.exceptions.R01MCatalogException _ex) {
            throw _ex;
        } catch (java.rmi.RemoteException _ex) {
            throw _ex;
        } catch (Throwable _ex) {
            if (_ex instanceof Error) {
                throw (Error) _ex;
            }

            throw new RemoteRuntimeException("Unexpected Exception", _ex);
        }

        return (R01MBag) _retVal;
    }

    /**
     * The descriptor and Method in slot 7 are the only things that differ from doLoadBagWithLabel
     * in this class. Arguments, exceptions and the R01MBag cast are the same.
     */
    public R01MBag doLoadBagWithStructure(java.lang.String oid)
            throws R01MCatalogException, RemoteException {
        Object _retVal = null;

        try {
            Object _argsArray[] = { oid };
            _retVal = remoteRef.invoke(null,
                    loadBagWithStructureDescriptor, _argsArray, methods[7]);
        } catch (RuntimeException _ex) {
            throw _ex;
        } catch (com.solmevo.r01m.exceptions.R01MCatalogException _ex) {
            throw _ex;
        } catch (java.rmi.RemoteException _ex) {
            throw _ex;
        } catch (Throwable _ex) {
            if (_ex instanceof Error) {
                throw (Error) _ex;
            }

            throw new RemoteRuntimeException("Unexpected Exception", _ex);
        }

        return (R01MBag) _retVal;
    }

    /**
     * The argument array has one element, the boxed forceServer flag. For false it is {Boolean
     * false}, sent with slot 8.
     */
    public Collection doLoadBags(boolean forceServer) throws R01MCatalogException, RemoteException {
        Object _retVal = null;

        try {
            Object _argsArray[] = { new Boolean(forceServer) };
            _retVal = remoteRef.invoke(null, loadBagsDescriptor, _argsArray, methods[8]);
        } catch (RuntimeException _ex) {
            throw _ex;
        } catch (com.solmevo.r01m.exceptions.R01MCatalogException _ex) {
            throw _ex;
        } catch (java.rmi.RemoteException _ex) {
            throw _ex;
        } catch (Throwable _ex) {
            if (_ex instanceof Error) {
                throw (Error) _ex;
            }

            throw new RemoteRuntimeException("Unexpected Exception", _ex);
        }

        return (Collection) _retVal;
    }

    /**
     * The criteria list travels as a single argument with slot 9. This method hands the list
     * reference to invoke as is, without reading its elements.
     */
    public Collection doLoadBranches(List branchCriteria) throws R01MCatalogException, RemoteException {
        Object _retVal = null;

        try {
            Object _argsArray[] = { branchCriteria };
            _retVal = remoteRef.invoke(null, loadBranchesDescriptor, _argsArray, methods[9]);
        } catch (RuntimeException _ex) {
            throw _ex;
        } catch (com.solmevo.r01m.exceptions.R01MCatalogException _ex) {
            throw _ex;
        } catch (java.rmi.RemoteException _ex) {
            throw _ex;
        } catch (Throwable _ex) {
            if (_ex instanceof Error) {
                throw (Error) _ex;
            }

            throw new RemoteRuntimeException("Unexpected Exception", _ex);
        }

        return (Collection) _retVal;
    }

    /**
     * Two arguments in order, the node list and then the boxed ordered flag, sent with slot 10.
     * The reply is cast to List, not Collection.
     */
    public List doLoadChildren(List nodes, boolean ordered)
            throws R01MCatalogException, RemoteException {
        Object _retVal = null;

        try {
            Object _argsArray[] = { nodes, new Boolean(ordered) };
            _retVal = remoteRef.invoke(null, loadChildrenDescriptor, _argsArray, methods[10]);
        } catch (RuntimeException _ex) {
            throw _ex;
        } catch (com.solmevo.r01m.exceptions.R01MCatalogException _ex) {
            throw _ex;
        } catch (java.rmi.RemoteException _ex) {
            throw _ex;
        } catch (Throwable _ex) {
            if (_ex instanceof Error) {
                throw (Error) _ex;
            }

            throw new RemoteRuntimeException("Unexpected Exception", _ex);
        }

        return (List) _retVal;
    }

    /**
     * This overload takes an Integer and uses the by-id descriptor with slot 11, while the String
     * overload below uses slot 12. A null oid is passed to invoke as a null element; nothing here
     * rejects it.
     */
    public R01MLabel doLoadLabel(Integer oid) throws R01MCatalogException, RemoteException {
        Object _retVal = null;

        try {
            Object _argsArray[] = { oid };
            _retVal = remoteRef.invoke(null,
                    loadLabelByIdDescriptor, _argsArray, methods[11]);
        } catch (RuntimeException _ex) {
            throw _ex;
        } catch (com.solmevo.r01m.exceptions.R01MCatalogException _ex) {
            throw _ex;
        } catch (java.rmi.RemoteException _ex) {
            throw _ex;
        } catch (Throwable _ex) {
            if (_ex instanceof Error) {
                throw (Error) _ex;
            }

            throw new RemoteRuntimeException("Unexpected Exception", _ex);
        }

        return (R01MLabel) _retVal;
    }

    /**
     * The String overload adds the boxed forceServer flag. For oid "L1" and false, the array is
     * {"L1", Boolean false}, sent with slot 12.
     */
    public R01MLabel doLoadLabel(java.lang.String oid, boolean forceServer)
            throws R01MCatalogException, RemoteException {
        Object _retVal = null;

        try {
            Object _argsArray[] = { oid, new Boolean(forceServer) };
            _retVal = remoteRef.invoke(null, loadLabelDescriptor,
                    _argsArray, methods[12]);
        } catch (RuntimeException _ex) {
            throw _ex;
        } catch (com.solmevo.r01m.exceptions.R01MCatalogException _ex) {
            throw _ex;
        } catch (java.rmi.RemoteException _ex) {
            throw _ex;
        } catch (Throwable _ex) {
            if (_ex instanceof Error) {
                throw (Error) _ex;
            }

            throw new RemoteRuntimeException("Unexpected Exception", _ex);
        }

        return (R01MLabel) _retVal;
    }

    /**
     * Sends the bag OID and the boxed flag with slot 13 and returns the reply as a Collection.
     */
    public Collection doLoadLabels(java.lang.String bagOid, boolean forceServer)
            throws R01MCatalogException, RemoteException {
        Object _retVal = null;

        try {
            Object _argsArray[] = { bagOid, new Boolean(forceServer) };
            _retVal = remoteRef.invoke(null, loadLabelsDescriptor, _argsArray, methods[13]);
        } catch (RuntimeException _ex) {
            throw _ex;
        } catch (com.solmevo.r01m.exceptions.R01MCatalogException _ex) {
            throw _ex;
        } catch (java.rmi.RemoteException _ex) {
            throw _ex;
        } catch (Throwable _ex) {
            if (_ex instanceof Error) {
                throw (Error) _ex;
            }

            throw new RemoteRuntimeException("Unexpected Exception", _ex);
        }

        return (Collection) _retVal;
    }

    /**
     * Slot 14. The external OID string is the whole argument array, and the reply is cast to
     * Collection.
     */
    public Collection doLoadLabelsByExtOID(java.lang.String extOid)
            throws R01MCatalogException, RemoteException {
        Object _retVal = null;

        try {
            Object _argsArray[] = { extOid };
            _retVal = remoteRef.invoke(null, loadLabelsByExtOidDescriptor, _argsArray,
                    methods[14]);
        } catch (RuntimeException _ex) {
            throw _ex;
        } catch (com.solmevo.r01m.exceptions.R01MCatalogException _ex) {
            throw _ex;
        } catch (java.rmi.RemoteException _ex) {
            throw _ex;
        } catch (Throwable _ex) {
            if (_ex instanceof Error) {
                throw (Error) _ex;
            }

            throw new RemoteRuntimeException("Unexpected Exception", _ex);
        }

        return (Collection) _retVal;
    }

    /**
     * Three arguments in fixed order: bag OID, language code and boxed forceServer flag. The two
     * strings have the same type, so a swap would still compile; only their position in the array
     * keeps them apart for the Method in slot 15.
     */
    public Collection doLoadOrderedLabels(java.lang.String bagOid,
                                          java.lang.String languageCode,
                                          boolean forceServer)
            throws R01MCatalogException, RemoteException {
        Object _retVal = null;

        try {
            Object _argsArray[] = { bagOid, languageCode, new Boolean(forceServer) };
            _retVal = remoteRef.invoke(null, loadOrderedLabelsDescriptor, _argsArray, methods[15]);
        } catch (RuntimeException _ex) {
            throw _ex;
        } catch (com.solmevo.r01m.exceptions.R01MCatalogException _ex) {
            throw _ex;
        } catch (java.rmi.RemoteException _ex) {
            throw _ex;
        } catch (Throwable _ex) {
            if (_ex instanceof Error) {
                throw (Error) _ex;
            }

            throw new RemoteRuntimeException("Unexpected Exception", _ex);
        }

        return (Collection) _retVal;
    }

    /**
     * Slot 16. The single label OID is the whole argument array.
     */
    public Collection doLoadSimilarLabels(java.lang.String labelOid)
            throws R01MCatalogException, RemoteException {
        Object _retVal = null;

        try {
            Object _argsArray[] = { labelOid };
            _retVal = remoteRef.invoke(null, loadSimilarLabelsDescriptor, _argsArray, methods[16]);
        } catch (RuntimeException _ex) {
            throw _ex;
        } catch (com.solmevo.r01m.exceptions.R01MCatalogException _ex) {
            throw _ex;
        } catch (java.rmi.RemoteException _ex) {
            throw _ex;
        } catch (Throwable _ex) {
            if (_ex instanceof Error) {
                throw (Error) _ex;
            }

            throw new RemoteRuntimeException("Unexpected Exception", _ex);
        }

        return (Collection) _retVal;
    }

    /**
     * Same two-argument shape as the String overload of doLoadLabel, OID and then boxed flag, but
     * with slot 17. The reply is cast to R01MStructure.
     */
    public R01MStructure doLoadStructure(java.lang.String oid, boolean forceServer)
            throws R01MCatalogException, RemoteException {
        Object _retVal = null;

        try {
            Object _argsArray[] = { oid, new Boolean(forceServer) };
            _retVal = remoteRef.invoke(null,
                    loadStructureDescriptor, _argsArray, methods[17]);
        } catch (RuntimeException _ex) {
            throw _ex;
        } catch (com.solmevo.r01m.exceptions.R01MCatalogException _ex) {
            throw _ex;
        } catch (java.rmi.RemoteException _ex) {
            throw _ex;
        } catch (Throwable _ex) {
            if (_ex instanceof Error) {
                throw (Error) _ex;
            }

            throw new RemoteRuntimeException("Unexpected Exception", _ex);
        }

        return (R01MStructure) _retVal;
    }

    /**
     * Sends the structure OID and boxed flag with slot 18 and casts the reply to
     * R01MStructureDefinition.
     */
    public R01MStructureDefinition doLoadStructureDefinition(java.lang.String structureOid,
                                                             boolean forceServer)
            throws R01MCatalogException, RemoteException {
        Object _retVal = null;

        try {
            Object _argsArray[] = { structureOid, new Boolean(forceServer) };
            _retVal = remoteRef.invoke(null,
                    loadStructureDefinitionDescriptor, _argsArray, methods[18]);
        } catch (RuntimeException _ex) {
            throw _ex;
        } catch (com.solmevo.r01m.exceptions.R01MCatalogException _ex) {
            throw _ex;
        } catch (java.rmi.RemoteException _ex) {
            throw _ex;
        } catch (Throwable _ex) {
            if (_ex instanceof Error) {
                throw (Error) _ex;
            }

            throw new RemoteRuntimeException("Unexpected Exception", _ex);
        }

        return (R01MStructureDefinition) _retVal;
    }

    /**
     * Three arguments: the collection of bag OIDs, then the type and status strings, with slot 19.
     * The collection is one element of the array, as the OID array is in
     * doGetLabelsInItsStructures.
     */
    public Collection doLoadStructureDefinitions(Collection bagOids,
                                                 java.lang.String structureType,
                                                 java.lang.String structureStatus)
            throws R01MCatalogException, RemoteException {
        Object _retVal = null;

        try {
            Object _argsArray[] = { bagOids, structureType, structureStatus };
            _retVal = remoteRef.invoke(null, loadStructureDefinitionsDescriptor, _argsArray,
                    methods[19]);
        } catch (RuntimeException _ex) {
            throw _ex;
        } catch (com.solmevo.r01m.exceptions.R01MCatalogException _ex) {
            throw _ex;
        } catch (java.rmi.RemoteException _ex) {
            throw _ex;
        } catch (Throwable _ex) {
            if (_ex instanceof Error) {
                throw (Error) _ex;
            }

            throw new RemoteRuntimeException("Unexpected Exception", _ex);
        }

        return (Collection) _retVal;
    }

    /**
     * Same argument pattern as doLoadStructureDefinitions, but with a single bag OID string first
     * and slot 20. Type and status are both strings, so their order in the array must match the
     * parameters of that Method.
     */
    public Collection doLoadStructuresInBag(java.lang.String bagOid,
                                            java.lang.String type,
                                            java.lang.String status)
            throws R01MCatalogException, RemoteException {
        Object _retVal = null;

        try {
            Object _argsArray[] = { bagOid, type, status };
            _retVal = remoteRef.invoke(null, loadStructuresInBagDescriptor, _argsArray,
                    methods[20]);
        } catch (RuntimeException _ex) {
            throw _ex;
        } catch (com.solmevo.r01m.exceptions.R01MCatalogException _ex) {
            throw _ex;
        } catch (java.rmi.RemoteException _ex) {
            throw _ex;
        } catch (Throwable _ex) {
            if (_ex instanceof Error) {
                throw (Error) _ex;
            }

            throw new RemoteRuntimeException("Unexpected Exception", _ex);
        }

        return (Collection) _retVal;
    }

    /**
     * Slot 21. The label OID is sent alone, and the reply is cast to Collection.
     */
    public Collection doLoadStructuresWithLabel(java.lang.String labelOid)
            throws R01MCatalogException, RemoteException {
        Object _retVal = null;

        try {
            Object _argsArray[] = { labelOid };
            _retVal = remoteRef.invoke(null, loadStructuresWithLabelDescriptor, _argsArray,
                    methods[21]);
        } catch (RuntimeException _ex) {
            throw _ex;
        } catch (com.solmevo.r01m.exceptions.R01MCatalogException _ex) {
            throw _ex;
        } catch (java.rmi.RemoteException _ex) {
            throw _ex;
        } catch (Throwable _ex) {
            if (_ex instanceof Error) {
                throw (Error) _ex;
            }

            throw new RemoteRuntimeException("Unexpected Exception", _ex);
        }

        return (Collection) _retVal;
    }

    /**
     * Returns nothing. The reply from invoke is not read, so only a thrown exception tells the
     * caller that the call failed.
     */
    public void doRemoveLabel(java.lang.String labelOid) throws R01MCatalogException, RemoteException {
        Object _retVal = null;

        try {
            Object _argsArray[] = { labelOid };
            remoteRef.invoke(null, removeLabelDescriptor, _argsArray, methods[22]);
        } catch (RuntimeException _ex) {
            throw _ex;
        } catch (com.solmevo.r01m.exceptions.R01MCatalogException _ex) {
            throw _ex;
        } catch (java.rmi.RemoteException _ex) {
            throw _ex;
        } catch (Throwable _ex) {
            if (_ex instanceof Error) {
                throw (Error) _ex;
            }

            throw new RemoteRuntimeException("Unexpected Exception", _ex);
        }
    }

    /**
     * Calls slot 23 and, like doRemoveLabel, reports failure only through exceptions.
     */
    public void doRemoveStructure(java.lang.String structureOid) throws R01MCatalogException, RemoteException {
        Object _retVal = null;

        try {
            Object _argsArray[] = { structureOid };
            remoteRef.invoke(null, removeStructureDescriptor, _argsArray, methods[23]);
        } catch (RuntimeException _ex) {
            throw _ex;
        } catch (com.solmevo.r01m.exceptions.R01MCatalogException _ex) {
            throw _ex;
        } catch (java.rmi.RemoteException _ex) {
            throw _ex;
        } catch (Throwable _ex) {
            if (_ex instanceof Error) {
                throw (Error) _ex;
            }

            throw new RemoteRuntimeException("Unexpected Exception", _ex);
        }
    }

    /**
     * Sends the label as the only argument with slot 24. invoke's reply is not read.
     */
    public void doSaveLabel(R01MLabel label) throws R01MCatalogException, RemoteException {
        Object _retVal = null;

        try {
            Object _argsArray[] = { label };
            remoteRef.invoke(null, saveLabelDescriptor, _argsArray, methods[24]);
        } catch (RuntimeException _ex) {
            throw _ex;
        } catch (com.solmevo.r01m.exceptions.R01MCatalogException _ex) {
            throw _ex;
        } catch (java.rmi.RemoteException _ex) {
            throw _ex;
        } catch (Throwable _ex) {
            if (_ex instanceof Error) {
                throw (Error) _ex;
            }

            throw new RemoteRuntimeException("Unexpected Exception", _ex);
        }
    }

    /**
     * Passes the filter as one argument with slot 25 and returns whatever Collection comes back.
     * No method in this class checks its arguments, so a null filter is sent as a null element.
     */
    public Collection doSearchLabel(R01MLabelSearchFilter filter)
            throws R01MCatalogException, RemoteException {
        Object _retVal = null;

        try {
            Object _argsArray[] = { filter };
            _retVal = remoteRef.invoke(null, searchLabelDescriptor, _argsArray, methods[25]);
        } catch (RuntimeException _ex) {
            throw _ex;
        } catch (com.solmevo.r01m.exceptions.R01MCatalogException _ex) {
            throw _ex;
        } catch (java.rmi.RemoteException _ex) {
            throw _ex;
        } catch (Throwable _ex) {
            if (_ex instanceof Error) {
                throw (Error) _ex;
            }

            throw new RemoteRuntimeException("Unexpected Exception", _ex);
        }

        return (Collection) _retVal;
    }

    /**
     * Slot 26. The bag is the only argument, and the reply is not used.
     */
    public void doUpdateBag(R01MBag bag) throws R01MCatalogException, RemoteException {
        Object _retVal = null;

        try {
            Object _argsArray[] = { bag };
            remoteRef.invoke(null, updateBagDescriptor, _argsArray, methods[26]);
        } catch (RuntimeException _ex) {
            throw _ex;
        } catch (com.solmevo.r01m.exceptions.R01MCatalogException _ex) {
            throw _ex;
        } catch (java.rmi.RemoteException _ex) {
            throw _ex;
        } catch (Throwable _ex) {
            if (_ex instanceof Error) {
                throw (Error) _ex;
            }

            throw new RemoteRuntimeException("Unexpected Exception", _ex);
        }
    }

    /**
     * Slot 27. The relation list is passed to invoke as one argument, unchanged.
     */
    public void doUpdateOrderRelations(List relations)
            throws R01MCatalogException, RemoteException {
        Object _retVal = null;

        try {
            Object _argsArray[] = { relations };
            remoteRef.invoke(null, updateOrderRelationsDescriptor, _argsArray, methods[27]);
        } catch (RuntimeException _ex) {
            throw _ex;
        } catch (com.solmevo.r01m.exceptions.R01MCatalogException _ex) {
            throw _ex;
        } catch (java.rmi.RemoteException _ex) {
            throw _ex;
        } catch (Throwable _ex) {
            if (_ex instanceof Error) {
                throw (Error) _ex;
            }

            throw new RemoteRuntimeException("Unexpected Exception", _ex);
        }
    }

    /**
     * Three arguments in order, structure OID, label OID and relation list, sent with slot 28. Of
     * the five update methods, only this one and doUpdateStructure return a value, cast to Map;
     * the other three return nothing.
     */
    public Map doUpdateRelations(java.lang.String structureOid,
                                 java.lang.String labelOid,
                                 List rels)
            throws R01MCatalogException, RemoteException {
        Object _retVal = null;

        try {
            Object _argsArray[] = { structureOid, labelOid, rels };
            _retVal = remoteRef.invoke(null, updateRelationsDescriptor, _argsArray, methods[28]);
        } catch (RuntimeException _ex) {
            throw _ex;
        } catch (com.solmevo.r01m.exceptions.R01MCatalogException _ex) {
            throw _ex;
        } catch (java.rmi.RemoteException _ex) {
            throw _ex;
        } catch (Throwable _ex) {
            if (_ex instanceof Error) {
                throw (Error) _ex;
            }

            throw new RemoteRuntimeException("Unexpected Exception", _ex);
        }

        return (Map) _retVal;
    }

    /**
     * Slot 29. The reply is cast to a raw Map whose keys and values this method does not check.
     */
    public Map doUpdateStructure(R01MStructure structure)
            throws R01MCatalogException, RemoteException {
        Object _retVal = null;

        try {
            Object _argsArray[] = { structure };
            _retVal = remoteRef.invoke(null, updateStructureDescriptor, _argsArray, methods[29]);
        } catch (RuntimeException _ex) {
            throw _ex;
        } catch (com.solmevo.r01m.exceptions.R01MCatalogException _ex) {
            throw _ex;
        } catch (java.rmi.RemoteException _ex) {
            throw _ex;
        } catch (Throwable _ex) {
            if (_ex instanceof Error) {
                throw (Error) _ex;
            }

            throw new RemoteRuntimeException("Unexpected Exception", _ex);
        }

        return (Map) _retVal;
    }

    /**
     * Slot 30. The method returns nothing, so invoke's reply is ignored.
     */
    public void doUpdateStructureDefinition(R01MStructureDefinition structureDefinition)
            throws R01MCatalogException, RemoteException {
        Object _retVal = null;

        try {
            Object _argsArray[] = { structureDefinition };
            remoteRef.invoke(null, updateStructureDefinitionDescriptor, _argsArray, methods[30]);
        } catch (RuntimeException _ex) {
            throw _ex;
        } catch (com.solmevo.r01m.exceptions.R01MCatalogException _ex) {
            throw _ex;
        } catch (java.rmi.RemoteException _ex) {
            throw _ex;
        } catch (Throwable _ex) {
            if (_ex instanceof Error) {
                throw (Error) _ex;
            }

            throw new RemoteRuntimeException("Unexpected Exception", _ex);
        }
    }

    /**
     * Lifecycle method inherited from EJBObject, sent with slot 31. RemoteException is its only
     * declared checked exception, so any other checked throwable ends in the wrapping branch.
     */
    public EJBHome getEJBHome() throws RemoteException {
        Object _retVal = null;

        try {
            // An empty array, not null, is passed for calls without arguments; each of the four
            // no-argument methods in this class does the same.
            Object _argsArray[] = new Object[0];
            _retVal = remoteRef.invoke(null, getEJBHomeDescriptor, _argsArray, methods[31]);
        } catch (RuntimeException _ex) {
            throw _ex;
        } catch (java.rmi.RemoteException _ex) {
            throw _ex;
        } catch (Throwable _ex) {
            if (_ex instanceof Error) {
                throw (Error) _ex;
            }

            // The lifecycle methods wrap undeclared checked throwables the same way as the catalog
            // methods, with the same message.
            throw new RemoteRuntimeException("Unexpected Exception", _ex);
        }

        return (EJBHome) _retVal;
    }

    /**
     * Slot 32. The reply is cast to Handle, and a null reply passes through as null.
     */
    public Handle getHandle() throws RemoteException {
        Object _retVal = null;

        try {
            Object _argsArray[] = new Object[0];
            _retVal = remoteRef.invoke(null, getHandleDescriptor, _argsArray, methods[32]);
        } catch (RuntimeException _ex) {
            throw _ex;
        } catch (java.rmi.RemoteException _ex) {
            throw _ex;
        } catch (Throwable _ex) {
            if (_ex instanceof Error) {
                throw (Error) _ex;
            }

            throw new RemoteRuntimeException("Unexpected Exception", _ex);
        }

        return (Handle) _retVal;
    }

    /**
     * Slot 33. The reply is returned without any cast, so any object type, or null, reaches the
     * caller.
     */
    public Object getPrimaryKey() throws RemoteException {
        Object _retVal = null;

        try {
            Object _argsArray[] = new Object[0];
            _retVal = remoteRef.invoke(null, getPrimaryKeyDescriptor, _argsArray, methods[33]);
        } catch (RuntimeException _ex) {
            throw _ex;
        } catch (java.rmi.RemoteException _ex) {
            throw _ex;
        } catch (Throwable _ex) {
            if (_ex instanceof Error) {
                throw (Error) _ex;
            }

            throw new RemoteRuntimeException("Unexpected Exception", _ex);
        }

        return _retVal;
    }

    /**
     * Slot 34. The only argument is the other EJBObject.
     */
    public boolean isIdentical(EJBObject obj) throws RemoteException {
        Object _retVal = null;

        try {
            // A null obj is sent as a null element. No local shortcut is taken even when obj is
            // this very instance, so every identity check costs a remote call.
            Object _argsArray[] = { obj };
            // The other EJBObject is sent as an argument, and the comparison is made by the remote
            // call, not by this stub. A reply that is not a Boolean fails the cast at the return.
            _retVal = remoteRef.invoke(null, isIdenticalDescriptor, _argsArray, methods[34]);
        } catch (RuntimeException _ex) {
            throw _ex;
        } catch (java.rmi.RemoteException _ex) {
            throw _ex;
        } catch (Throwable _ex) {
            if (_ex instanceof Error) {
                throw (Error) _ex;
            }

            throw new RemoteRuntimeException("Unexpected Exception", _ex);
        }

        // A null reply passes the cast but fails at booleanValue with NullPointerException. That
        // is thrown after the try block, so it is not wrapped.
        return ((Boolean) _retVal).booleanValue();
    }

    /**
     * Slot 35. Besides RemoteException it declares RemoveException, which makes it the only method
     * here with a checked exception from javax.ejb.
     */
    public void remove() throws RemoteException, RemoveException {
        Object _retVal = null;

        try {
            Object _argsArray[] = new Object[0];
            remoteRef.invoke(null, removeDescriptor, _argsArray, methods[35]);
        } catch (RuntimeException _ex) {
            throw _ex;
        } catch (java.rmi.RemoteException _ex) {
            throw _ex;
        } catch (javax.ejb.RemoveException _ex) {
            throw _ex;
        } catch (Throwable _ex) {
            if (_ex instanceof Error) {
                throw (Error) _ex;
            }

            throw new RemoteRuntimeException("Unexpected Exception", _ex);
        }
    }

    /**
     * Delegates to the StubInfo and makes no call through remoteRef, so printing an instance never
     * triggers remote traffic from this class.
     */
    public String toString() {
        return stubinfo.toString();
    }
}
