/*
 * Immutable value holder for the shopping screen: the amazonVisible flag and three lists, one for
 * each trimester. equals compares the flag first and then each list with t_2.a, in order, stopping
 * at the first difference. hashCode folds the same four fields with multiplier 31, and toString
 * prints them in the same order.
 */
package app.shopping.babylist;

import java.util.List;

import z7.t_2;

final class ShoppingUiState {
	private final boolean amazonVisible;
	private final List firstTrimester;
	private final List secondTrimester;
	private final List thirdTrimester;

	public ShoppingUiState(boolean amazonVisible, List firstTrimester, List secondTrimester,
												 List thirdTrimester) {
		// Each list goes through t_2.f together with its field name before being assigned; the
		// boolean flag does not.
		t_2.f(firstTrimester, "firstTrimester");
		t_2.f(secondTrimester, "secondTrimester");
		t_2.f(thirdTrimester, "thirdTrimester");
		this.amazonVisible = amazonVisible;
		this.firstTrimester = firstTrimester;
		this.secondTrimester = secondTrimester;
		this.thirdTrimester = thirdTrimester;
	}

	public final boolean getAmazonVisible() {
		return this.amazonVisible;
	}

	public final List getFirstTrimester() {
		return this.firstTrimester;
	}

	public final List getSecondTrimester() {
		return this.secondTrimester;
	}

	public final List getThirdTrimester() {
		return this.thirdTrimester;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof ShoppingUiState)) {
			return false;
		} else {
			ShoppingUiState state = (ShoppingUiState)other;
			if (this.amazonVisible != state.amazonVisible) {
				return false;
			} else if (!t_2.a(this.firstTrimester, state.firstTrimester)) {
				return false;
			} else if (!t_2.a(this.secondTrimester, state.secondTrimester)) {
				return false;
			} else {
				if (!t_2.a(this.thirdTrimester, state.thirdTrimester)) {
					return false;
				}

				return true;
			}
		}
	}

	@Override
	public int hashCode() {
		// Computed as ((b*31 + h1)*31 + h2)*31 + h3. For amazonVisible = true (Boolean.hashCode
		// 1231) and three empty lists (hashCode 1 each) this gives 38162, then 1183023, then
		// 36673714.
		return ((Boolean.hashCode(this.amazonVisible) * 31 + this.firstTrimester.hashCode()) * 31 + this.secondTrimester.hashCode()) * 31 + this.thirdTrimester.hashCode();
	}

	@Override
	public String toString() {
		boolean amazonVisible = this.amazonVisible;
		List firstTrimester = this.firstTrimester;
		List secondTrimester = this.secondTrimester;
		List thirdTrimester = this.thirdTrimester;
		// Printed in declaration order, with each list's own toString.
		return "ShoppingUiState(amazonVisible=" + amazonVisible + ", firstTrimester=" + firstTrimester + ", secondTrimester=" + secondTrimester + ", thirdTrimester=" + thirdTrimester + ")";
	}
}
