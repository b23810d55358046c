/*
 * Exercises the write operations of the catalog bean against the deployed server. Each test builds
 * fresh data with unique texts, calls one or more do* methods and loads the result back to
 * compare. Private builders add relations and multi-level structures, and small readers turn
 * loaded maps into guid lists or branch heads. Error paths are checked in two ways: try/fail
 * blocks expecting R01MCatalogException, or assertRefused, which finds the bean method by name and
 * argument count through reflection.
 */
package com.solmevo.r01e;

import com.solmevo.r01e.ejb.services.catalog.R01ECatalogServicesSL;
import com.solmevo.r01e.util.R01EProperties;
import com.solmevo.r01m.exceptions.R01MCatalogException;
import com.solmevo.r01m.exceptions.R01MNotValidRelationException;
import com.solmevo.r01m.objects.cataloguing.structures.R01MBag;
import com.solmevo.r01m.objects.cataloguing.structures.R01MLabel;
import com.solmevo.r01m.objects.cataloguing.structures.R01MLabelSearchFilter;
import com.solmevo.r01m.objects.cataloguing.structures.R01MRelation;
import com.solmevo.r01m.objects.cataloguing.structures.R01MStructure;
import com.solmevo.r01m.objects.cataloguing.structures.R01MStructureDefinition;
import com.solmevo.r01m.objects.cataloguing.structures.R01MStructureItem;
import com.solmevo.r01m.objects.cataloguing.structures.R01MTerm;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Write jobs of the catalog (bags, labels, structures, relations) through the deployed remote bean,
 * each checked by loading back what was stored.
 */
public class R01ECatalogWriteTest extends R01ECatalogTestBase {

	// ---------------------------------------------------------------- builders of this class

	private static R01MRelation relation(String structureGuid, String parentGuid, String childGuid, String type, String order) {
		// A relation names a structure, a first label (the parent, or one end of a pair) and a
		// second label, with type and order as text. The tests use type H inside a structure, and
		// type R with an empty structure guid for similar labels.
		R01MRelation relation = new R01MRelation();
		relation.setStructureGuid(structureGuid);
		relation.setLabelGuid1(parentGuid);
		relation.setLabelGuid2(childGuid);
		relation.setRelationType(type);
		relation.setOrder(order);
		return relation;
	}

	/** A structure with the given top-level items; each item array is {parent, child, grandchild...} */
	private static R01MStructure structure(String guid, String[][] chains) throws Exception {
		// Example: {{a, b}, {a, c}} builds a single item for a through the map, adds b and then c
		// as its children, and hands that same a item to addStructureItem once per chain.
		R01MStructureDefinition def = new R01MStructureDefinition();
		// A null guid is passed for a new structure; wholeStructureUpdated passes an existing guid
		// so the stored structure is replaced.
		def.setStructureGUID(guid);
		def.setStructureType("T");
		def.setStructureState(R01EProperties.structureStatusEnabled);
		def.setStructureDescription(unique("structure"));
		def.setName("Nombre", "es");
		def.setName("Izena", "eu");
		R01MStructure structure = new R01MStructure();
		structure.setSDefinition(def);
		Map items = new HashMap();
		for (int i = 0; i < chains.length; i++) {
			R01MStructureItem parent = null;
			for (int j = 0; j < chains[i].length; j++) {
				R01MStructureItem current = (R01MStructureItem) items.get(chains[i][j]);
				if (current == null) {
					current = item(chains[i][j], def);
					items.put(chains[i][j], current);
				}
				if (parent == null) {
					structure.addStructureItem(current);
				} else {
					parent.addChild(current);
					current.setParent(parent);
				}
				parent = current;
			}
		}
		return structure;
	}

	/**
	 * Keys come in the map's own iteration order. The tests compare these lists with expected
	 * orders, so the loaded maps must keep the order the catalog returns.
	 */
	private static List guids(Map items) {
		return new ArrayList(items.keySet());
	}

	private static R01MStructureItem top(String structureGuid, String labelGuid) throws Exception {
		// Loads the whole structure on each call and picks the top-level item by label guid, so a
		// test sees what was stored after its latest write.
		return (R01MStructureItem) catalog.doLoadStructure(structureGuid, true).getStructuresItem().get(labelGuid);
	}

	/** Label guids of the items that head the branches [definition, item] */
	private static Set branchHeads(Collection branches) {
		Set heads = new HashSet();
		for (Iterator it = branches.iterator(); it.hasNext();) {
			// Element 0 of each branch is the structure definition and element 1 its top item.
			// Only the root label guid of that item is kept, so two branches under the same head
			// count once.
			heads.add(((R01MStructureItem) ((List) it.next()).get(1)).getRootLabel().getOid());
		}
		return heads;
	}

	/** The remote call fails with R01MCatalogException */
	private static void assertRefused(String name, Object[] args) throws Exception {
		// Takes the first public method with this name and argument count, whatever its parameter
		// types. A normal return fails the test, as does finding no such method.
		Method[] methods = R01ECatalogServicesSL.class.getMethods();
		for (int i = 0; i < methods.length; i++) {
			if (methods[i].getName().equals(name) && methods[i].getParameterTypes().length == args.length) {
				try {
					methods[i].invoke(catalog, args);
				} catch (InvocationTargetException ex) {
					// Reflection wraps what the remote call throws in InvocationTargetException,
					// so the cause is checked instead.
					assertTrue(name + ": " + ex.getCause(), ex.getCause() instanceof R01MCatalogException);
					return;
				}
				fail(name + " accepted an unknown element");
			}
		}
		fail("no method " + name);
	}

	// ---------------------------------------------------------------- bags and labels

	@Test
	public void bagCreatedWithNamesAndUpdated() throws Exception {
		String guid = newBag("bolsa");
		R01MBag bag = catalog.doLoadBag(guid, true);
		assertEquals("bolsa", bag.getBagDescription());
		assertEquals("bolsa (eu)", bag.getBagNames().get("eu"));

		bag.setBagDescription("bolsa 2");
		// Built from the guid so the new UID cannot match another bag's.
		bag.setBagXlnetsUID("xlnets-2-" + guid);
		bag.getBagNames().put("es", "bolsa cambiada");
		bag.getBagNames().put("en", "bag");
		catalog.doUpdateBag(bag);

		R01MBag stored = catalog.doLoadBag(guid, true);
		assertEquals("bolsa 2", stored.getBagDescription());
		assertEquals("xlnets-2-" + guid, stored.getBagXlnetsUID());
		Map names = new HashMap();
		names.put("es", "bolsa cambiada");
		names.put("eu", "bolsa (eu)");
		names.put("en", "bag");
		// Expected names: es replaced, en added, eu left as created. Copying into a HashMap
		// compares contents whatever map type the bean returns.
		assertEquals(names, new HashMap(stored.getBagNames()));
	}

	@Test
	public void labelSavedWithTermChangedAddedAndDropped() throws Exception {
		String guid = newLabel(newBag("bolsa"), unique("etiqueta"));
		R01MLabel label = catalog.doLoadLabel(guid, true);
		// The standardized terms map is keyed by language. The es term is changed in place, so
		// saving must keep its term id, which is checked below.
		R01MTerm es = (R01MTerm) label.getStandardizedTerms().get("es");
		es.setValue("cambiado");
		label.addStandardizedTerm(term("added", "en", "S"));
		// Emptying the synonyms map makes the save drop the es synonym that label() created.
		label.getLanguageSynonyms().clear();
		label.setDescription("nueva descripcion");
		catalog.doSaveLabel(label);

		R01MLabel stored = catalog.doLoadLabel(guid, true);
		assertEquals("nueva descripcion", stored.getDescription());
		R01MTerm storedEs = (R01MTerm) stored.getStandardizedTerms().get("es");
		assertEquals("cambiado", storedEs.getValue());
		assertEquals(es.getTermId(), storedEs.getTermId());
		assertEquals("added", ((R01MTerm) stored.getStandardizedTerms().get("en")).getValue());
		// Three terms: es changed, eu untouched, en added.
		assertEquals(3, stored.getStandardizedTerms().size());
		assertTrue(stored.getLanguageSynonyms().isEmpty());
	}

	@Test
	public void labelRemovedButNotWhileInAStructure() throws Exception {
		String bag = newBag("bolsa");
		String free = newLabel(bag, unique("libre"));
		String parent = newLabel(bag, unique("padre"));
		String child = newLabel(bag, unique("hija"));
		newStructure(bag, "T", "A", parent, child);
		// An empty structure guid with type R links free and parent as similar labels. Removing
		// free must also clear that link, which is checked from parent's side.
		catalog.doUpdateRelations("", free, Arrays.asList(new Object[] {relation("", free, parent, "R", "1")}));

		catalog.doRemoveLabel(free);
		try {
			catalog.doLoadLabel(free, true);
			fail("removed label still loads");
		} catch (R01MCatalogException expected) {
			/* removed */
		}
		assertTrue(catalog.doLoadSimilarLabels(parent).isEmpty());
		try {
			// child sits in the structure built above, so its removal is refused and its two
			// standardized terms remain.
			catalog.doRemoveLabel(child);
			fail("a label in a structure was removed");
		} catch (R01MCatalogException expected) {
			/* refused */
		}
		assertEquals(2, catalog.doLoadLabel(child, true).getStandardizedTerms().size());
	}

	@Test
	public void orderedLabelsCachedWhileAnotherThreadCreatesLabels() throws Throwable {
		final String bag = newBag("bolsa");
		newLabel(bag, unique("a"));
		catalog.doLoadOrderedLabels(bag, "es", true);
		final Throwable[] failure = new Throwable[1];
		Thread writer = new Thread() {
			public void run() {
				try {
					for (int i = 0; i < 40; i++) newLabel(bag, unique("b"));
				} catch (Throwable t) {
					// An exception thrown in another thread would not fail the test, so it is
					// handed back through the array and rethrown here.
					failure[0] = t;
				}
			}
		};
		writer.start();
		while (writer.isAlive()) catalog.doLoadOrderedLabels(bag, "es", false);
		if (failure[0] != null) throw failure[0];
		// Once isAlive is false, run has ended, so all 40 creates have returned before this count.
		assertEquals(41, catalog.doLoadOrderedLabels(bag, "es", false).size());
	}

	// ---------------------------------------------------------------- searches and branches

	@Test
	public void labelsSearchedByTermTextInBagsAndStructureStates() throws Exception {
		// The word is unique, so only the labels created here can match. The candidates are uno in
		// bag1 and dos in bag2 (both in state A structures), tres in bag1 (in a state D
		// structure), and a fourth label in no structure.
		String word = unique("palabra");
		String bag1 = newBag("bolsa 1");
		String bag2 = newBag("bolsa 2");
		String inBag1 = newLabel(bag1, word + " uno");
		String inBag2 = newLabel(bag2, word + " dos");
		String inDisabled = newLabel(bag1, word + " tres");
		newStructure(bag1, "T", "A", inBag1, newLabel(bag1, unique("hija")));
		newStructure(bag2, "T", "A", inBag2, newLabel(bag2, unique("hija")));
		newStructure(bag1, "T", "D", inDisabled, newLabel(bag1, unique("hija")));
		newLabel(bag1, word + " sin estructura");

		R01MLabelSearchFilter filter = new R01MLabelSearchFilter();
		filter.setTermText(word);
		filter.setLanguageId("es");
		// The default search returns the heads inBag1 and inBag2 only; the state D structure and
		// the label outside any structure are left out.
		assertEquals(new HashSet(Arrays.asList(new String[] {inBag1, inBag2})), branchHeads(catalog.doSearchLabel(filter)));

		filter.setBagOids(Arrays.asList(new String[] {bag1, "no-such-bag"}));
		// Restricting the search to bag1 plus a guid that no bag has leaves only inBag1, and the
		// unknown guid raises no error.
		assertEquals(new HashSet(Arrays.asList(new String[] {inBag1})), branchHeads(catalog.doSearchLabel(filter)));

		filter.setWithDisabledStructures(true);
		// Allowing disabled structures adds inDisabled while the bag1 restriction still holds.
		assertEquals(new HashSet(Arrays.asList(new String[] {inBag1, inDisabled})), branchHeads(catalog.doSearchLabel(filter)));
	}

	@Test
	public void labelsInTheirStructuresIncludingDisabledOnes() throws Exception {
		String bag = newBag("bolsa");
		String parent = newLabel(bag, unique("padre"));
		String child = newLabel(bag, unique("hija"));
		String structure = newStructure(bag, "T", "D", parent, child);

		// The unknown guid yields no branch and no error. The only branch found lies in a state D
		// structure, so this call includes disabled structures, unlike the default search.
		Collection branches = catalog.doGetLabelsInItsStructures(new String[] {child, "no-such-label"});
		assertEquals(1, branches.size());
		List branch = (List) branches.iterator().next();
		assertEquals(structure, ((R01MStructureDefinition) branch.get(0)).getStructureGUID());
		R01MStructureItem head = (R01MStructureItem) branch.get(1);
		assertEquals(parent, head.getRootLabel().getOid());
		assertEquals(Arrays.asList(new String[] {child}), guids(head.getChildren()));
	}

	@Test
	public void branchLeadsFromTheTopToTheLabelWithoutSiblings() throws Exception {
		String bag = newBag("bolsa");
		String a = newLabel(bag, unique("a"));
		String b = newLabel(bag, unique("b"));
		String c = newLabel(bag, unique("c"));
		String sibling = newLabel(bag, unique("hermana"));
		// a heads two chains, a > b > c and a > sibling.
		String guid = catalog.doCreateStructure(structure(null, new String[][] {{a, b, c}, {a, sibling}}), bag);

		// A criterion is a list of {structure guid, label guid}.
		List criterion = Arrays.asList(new String[] {guid, c});
		List branches = (List) catalog.doLoadBranches(Arrays.asList(new Object[] {criterion}));
		assertEquals(1, branches.size());
		R01MStructureItem head = (R01MStructureItem) ((List) branches.get(0)).get(1);
		assertEquals(a, head.getRootLabel().getOid());
		// The branch to c keeps only the path a > b > c; the sibling under a is cut away.
		assertEquals(Arrays.asList(new String[] {b}), guids(head.getChildren()));
		R01MStructureItem middle = (R01MStructureItem) head.getChildren().get(b);
		assertEquals(Arrays.asList(new String[] {c}), guids(middle.getChildren()));
	}

	@Test
	public void similarLabelsStoredLoadedFromEitherEndAndDropped() throws Exception {
		String bag = newBag("bolsa");
		String a = newLabel(bag, unique("a"));
		String b = newLabel(bag, unique("b"));
		// The pair is sent once, from a's side, yet loading from either end returns the other
		// label.
		Map errors = catalog.doUpdateRelations("", a, Arrays.asList(new Object[] {relation("", a, b, "R", "1")}));
		assertTrue(errors.isEmpty());

		List fromA = new ArrayList(catalog.doLoadSimilarLabels(a));
		assertEquals(1, fromA.size());
		assertEquals(b, ((R01MLabel) fromA.get(0)).getOid());
		List fromB = new ArrayList(catalog.doLoadSimilarLabels(b));
		assertEquals(1, fromB.size());
		assertEquals(a, ((R01MLabel) fromB.get(0)).getOid());
		// the same pair sent from the other end is already stored: neither an error nor a second row
		assertTrue(catalog.doUpdateRelations("", b, Arrays.asList(new Object[] {relation("", b, a, "R", "1")})).isEmpty());
		assertEquals(1, catalog.doLoadSimilarLabels(a).size());

		// An empty list for a drops all its similar-label relations, which shows from b's side.
		catalog.doUpdateRelations("", a, new ArrayList());
		assertTrue(catalog.doLoadSimilarLabels(b).isEmpty());
	}

	// ---------------------------------------------------------------- structures

	@Test
	public void structureCreatedAndLoadedAsATree() throws Exception {
		String bag = newBag("bolsa");
		String a = newLabel(bag, unique("a"));
		String b = newLabel(bag, unique("b"));
		String c = newLabel(bag, unique("c"));
		String d = newLabel(bag, unique("d"));
		// Two top chains: a > b > c, and d on its own.
		R01MStructure sent = structure(null, new String[][] {{a, b, c}, {d}});
		String guid = catalog.doCreateStructure(sent, bag);

		R01MStructure stored = catalog.doLoadStructure(guid, true);
		R01MStructureDefinition def = stored.getSDefinition();
		assertEquals(guid, def.getStructureGUID());
		assertEquals("T", def.getStructureType());
		assertEquals(R01EProperties.structureStatusEnabled, def.getStructureState());
		assertEquals(sent.getSDefinition().getStructureDescription(), def.getStructureDescription());
		// The names are compared as map contents, es and eu as set by the builder.
		assertEquals(sent.getSDefinition().getStructureNames(), new HashMap(def.getStructureNames()));
		// Top items come back in the order they were sent, a then d.
		assertEquals(Arrays.asList(new String[] {a, d}), guids(stored.getStructuresItem()));
		R01MStructureItem itemA = (R01MStructureItem) stored.getStructuresItem().get(a);
		R01MStructureItem itemB = (R01MStructureItem) itemA.getChildren().get(b);
		R01MStructureItem itemC = (R01MStructureItem) itemB.getChildren().get(c);
		assertEquals(1, itemA.getChildren().size());
		assertEquals(a, itemB.getParent().getRootLabel().getOid());
		// Roles follow depth down the chain: 1 for the top item a, 2 for b, 3 for c.
		assertEquals(1, itemA.getRole());
		assertEquals(2, itemB.getRole());
		assertEquals(3, itemC.getRole());
		assertTrue(!itemC.hasChildren());
	}

	@Test
	public void structureDefinitionUpdated() throws Exception {
		String bag = newBag("bolsa");
		String guid = catalog.doCreateStructure(structure(null, new String[][] {{newLabel(bag, unique("a"))}}), bag);
		// One enabled structure of type T is in the bag before the update. After the state becomes
		// D and the type T2, none is listed.
		assertEquals(1, catalog.doLoadStructuresInBag(bag, "T", R01EProperties.structureStatusEnabled).size());
		R01MStructureDefinition def = catalog.doLoadStructureDefinition(guid, true);
		def.setStructureDescription("otra");
		def.setStructureState("D");
		def.setStructureType("T2");
		Map names = new HashMap();
		names.put("es", "Cambiada");
		names.put("en", "Structure");
		// The whole names map is replaced, so the builder's eu name is gone and only es and en are
		// stored.
		def.setStructureNames(names);
		catalog.doUpdateStructureDefinition(def);

		R01MStructureDefinition stored = catalog.doLoadStructureDefinition(guid, true);
		assertEquals("otra", stored.getStructureDescription());
		assertEquals("D", stored.getStructureState());
		assertEquals("T2", stored.getStructureType());
		assertEquals(names, new HashMap(stored.getStructureNames()));
		assertTrue(catalog.doLoadStructuresInBag(bag, "T", R01EProperties.structureStatusEnabled).isEmpty());
	}

	@Test
	public void structureRelationsUpdatedAddingAndDroppingChildren() throws Exception {
		String bag = newBag("bolsa");
		String a = newLabel(bag, unique("a"));
		String b = newLabel(bag, unique("b"));
		String c = newLabel(bag, unique("c"));
		String guid = newStructure(bag, "T", "A", a, b);

		// nothing removed: the new orders are stored all the same
		assertTrue(catalog.doUpdateRelations(guid, a, Arrays.asList(new Object[] {relation(guid, a, c, "H", "1"), relation(guid, a, b, "H", "2")})).isEmpty());
		// Children follow the order field, 1 then 2, so c comes before b even though b was added
		// first.
		assertEquals(Arrays.asList(new String[] {c, b}), guids(top(guid, a).getChildren()));

		// Sending only a > c drops b from the structure. b has no children, so the map reports no
		// error.
		Map errors = catalog.doUpdateRelations(guid, a, Arrays.asList(new Object[] {relation(guid, a, c, "H", "1")}));
		assertTrue(errors.isEmpty());
		assertEquals(Arrays.asList(new String[] {c}), guids(top(guid, a).getChildren()));
		catalog.doRemoveLabel(b);	// no longer in a structure
	}

	@Test
	public void structureRelationsReordered() throws Exception {
		String bag = newBag("bolsa");
		String a = newLabel(bag, unique("a"));
		String b = newLabel(bag, unique("b"));
		String c = newLabel(bag, unique("c"));
		// The chains give a two children, b with order before c.
		String guid = catalog.doCreateStructure(structure(null, new String[][] {{a, b}, {a, c}}), bag);
		assertEquals(Arrays.asList(new String[] {b, c}), guids(top(guid, a).getChildren()));

		// The orders are swapped: c gets 1 and b gets 2.
		catalog.doUpdateOrderRelations(Arrays.asList(new Object[] {relation(guid, a, b, "H", "2"), relation(guid, a, c, "H", "1")}));
		assertEquals(Arrays.asList(new String[] {c, b}), guids(top(guid, a).getChildren()));

		try {
			// The batch mixes parent a with the root label as parent, and the bean refuses it as a
			// whole. The order stays c, b afterwards, so no relation of the batch was applied.
			catalog.doUpdateOrderRelations(Arrays.asList(new Object[] {relation(guid, a, b, "H", "1"),
																	   relation(guid, R01EProperties.rootLabelGUID, a, "H", "2")}));
			fail("relations of two parents were reordered");
		} catch (R01MCatalogException expected) {
			/* one structure and one parent only */
		}
		assertEquals(Arrays.asList(new String[] {c, b}), guids(top(guid, a).getChildren()));
	}

	@Test
	public void wholeStructureUpdated() throws Exception {
		String bag = newBag("bolsa");
		String a = newLabel(bag, unique("a"));
		String b = newLabel(bag, unique("b"));
		String c = newLabel(bag, unique("c"));
		String guid = newStructure(bag, "T", "A", a, b);
		assertEquals(1, catalog.doLoadStructuresInBag(bag, "T", "A").size());

		// Same guid, single chain a > c: the update puts c under a in place of b and moves the
		// structure to state D, so it leaves the type T, state A list.
		R01MStructure changed = structure(guid, new String[][] {{a, c}});
		changed.getSDefinition().setStructureDescription("cambiada");
		changed.getSDefinition().setStructureState("D");
		Map errors = catalog.doUpdateStructure(changed);
		assertTrue(errors.isEmpty());

		R01MStructure stored = catalog.doLoadStructure(guid, true);
		assertEquals("cambiada", stored.getSDefinition().getStructureDescription());
		assertEquals(Arrays.asList(new String[] {a}), guids(stored.getStructuresItem()));
		assertEquals(Arrays.asList(new String[] {c}), guids(((R01MStructureItem) stored.getStructuresItem().get(a)).getChildren()));
		assertTrue(catalog.doLoadStructuresInBag(bag, "T", "A").isEmpty());
	}

	@Test
	public void structureRemoved() throws Exception {
		String bag = newBag("bolsa");
		String a = newLabel(bag, unique("a"));
		String guid = newStructure(bag, "T", "A", a, newLabel(bag, unique("b")));
		catalog.doRemoveStructure(guid);
		try {
			// After removal the definition no longer loads, yet loading the whole structure
			// returns an empty item map instead of failing.
			catalog.doLoadStructureDefinition(guid, true);
			fail("removed structure still loads");
		} catch (R01MCatalogException expected) {
			/* removed */
		}
		assertTrue(catalog.doLoadStructure(guid, true).getStructuresItem().isEmpty());
		catalog.doRemoveLabel(a);	// its relations went with the structure
	}

	// ---------------------------------------------------------------- error paths

	@Test
	public void unknownBagLabelOrStructureRefused() throws Exception {
		String bag = newBag("bolsa");
		String a = newLabel(bag, unique("a"));
		// Each call below gets one unknown guid among otherwise valid arguments, so each refusal
		// is tied to that guid.
		String unknown = unique("no-such");
		R01MBag unknownBag = new R01MBag();
		unknownBag.setBagGUID(unknown);
		R01MLabel unknownLabel = label("x");
		unknownLabel.setOid(unknown);
		R01MStructureDefinition unknownDef = new R01MStructureDefinition();
		unknownDef.setStructureGUID(unknown);

		assertRefused("doCreateLabel", new Object[] {label("x"), unknown});
		assertRefused("doCreateStructure", new Object[] {structure(null, new String[][] {{a}}), unknown});
		assertRefused("doUpdateBag", new Object[] {unknownBag});
		assertRefused("doSaveLabel", new Object[] {unknownLabel});
		assertRefused("doRemoveLabel", new Object[] {unknown});
		assertRefused("doUpdateStructureDefinition", new Object[] {unknownDef});
		assertRefused("doRemoveStructure", new Object[] {unknown});
		// doUpdateRelations is checked twice: an unknown structure with a known label, then an
		// empty structure guid with an unknown label.
		assertRefused("doUpdateRelations", new Object[] {unknown, a, new ArrayList()});
		assertRefused("doUpdateRelations", new Object[] {"", unknown, new ArrayList()});
		// The single criterion names an unknown structure.
		assertRefused("doLoadBranches", new Object[] {Arrays.asList(new Object[] {Arrays.asList(new String[] {unknown, a})})});
	}

	@Test
	public void invalidRelationReportedAndDuplicateNotStoredTwice() throws Exception {
		String bag = newBag("bolsa");
		String a = newLabel(bag, unique("a"));
		String b = newLabel(bag, unique("b"));
		String guid = newStructure(bag, "T", "A", a, b);

		Map errors = catalog.doUpdateRelations(guid, a, Arrays.asList(new Object[] {
			relation(guid, a, b, "H", "1"), relation(guid, a, a, "H", "2")}));
		// The self relation a > a is reported in the returned map under the parent guid a, not
		// thrown.
		assertEquals(new HashSet(Arrays.asList(new String[] {a})), errors.keySet());
		assertTrue(errors.get(a) instanceof R01MNotValidRelationException);
		// a > b already existed, so resending it stores no second row and a keeps exactly one
		// child.
		assertEquals(Arrays.asList(new String[] {b}), guids(top(guid, a).getChildren()));

	}

	@Test
	public void childWithChildrenNotDroppedFromStructure() throws Exception {
		String bag = newBag("bolsa");
		String a = newLabel(bag, unique("a"));
		String b = newLabel(bag, unique("b"));
		String c = newLabel(bag, unique("c"));
		// A single chain a > b > c.
		String guid = catalog.doCreateStructure(structure(null, new String[][] {{a, b, c}}), bag);
		try {
			// An empty list would drop b, which still has c below it, so the bean refuses and b
			// keeps c.
			catalog.doUpdateRelations(guid, a, new ArrayList());
			fail("a child with children of its own was dropped");
		} catch (R01MCatalogException expected) {
			/* refused */
		}
		R01MStructureItem itemB = (R01MStructureItem) top(guid, a).getChildren().get(b);
		assertEquals(Arrays.asList(new String[] {c}), guids(itemB.getChildren()));
	}
}
